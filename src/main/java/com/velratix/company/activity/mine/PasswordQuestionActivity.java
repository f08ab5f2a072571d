/*
 * Lets the user pick three distinct security questions from a server list, answer each one, and
 * post the questions and answers. initData creates the load and submit callbacks, builds a
 * reusable popup list and starts the question fetch. It then sets up three parallel lists,
 * selectedIds, questionViews and answerEdits, where each index from 0 to 2 is one question slot.
 * Tapping a slot opens the popup with only the questions not yet chosen in any slot. Picking one
 * writes its title into that slot's TextView and its id into selectedIds. Submit posts only after
 * every slot is chosen and answered.
 */
package com.velratix.company.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.adapter.SelectableListAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.PasswordQuestionBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class PasswordQuestionActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	@Bind(R.id.main_layout)
	RelativeLayout mMainLayout;
	@Bind(R.id.title_text)
	TextView mTitleText;

	/**
	 * All questions available for selection; the popup filters this list. It starts empty in
	 * initData.
	 */
	List<PasswordQuestionBean.ResultBean> questions;
	private PopupWindow popupWindow;
	private TextView popupTitle;
	private ListView popupList;
	private SelectableListAdapter popupAdapter;
	/**
	 * Slot (0 to 2) whose popup is currently open; onItemClick writes the choice into this slot.
	 */
	private int selectedIndex;

	/**
	 * Kept parallel to the popup adapter's items, so a popup position maps to the matching
	 * question here.
	 */
	private List<PasswordQuestionBean.ResultBean> filteredQuestions;
	/**
	 * 选中的问题的ID
	 */
	private List<String> selectedIds;
	private HttpUtils.HttpCallBack questionCallback;
	private HttpUtils.HttpCallBack answerCallback;

	private List<TextView> questionViews;
	private List<EditText> answerEdits;

	@SuppressLint("HandlerLeak")
	private Handler handler = new PasswordQuestionHandler(this);


	@Override
	public int getLayoutId() {
		return R.layout.activity_password_question;
	}

	@Override
	public void initViews() {

	}

	@Override
	public void initData() {
		setStatusBarStyle(Color.WHITE, true);
		// initActivity must run before getBuildDisplayId, because the fetch passes
		// questionCallback, which is null until initActivity sets it.
		initActivity();
		detectRom();
		getBuildDisplayId();


		selectedIds = new ArrayList<>();
		// "-1" marks an unchosen slot. Three entries give three slots, and validateAnswers
		// compares both of its counts against that size.
		selectedIds.add("-1");
		selectedIds.add("-1");
		selectedIds.add("-1");
		questions = new ArrayList<>();
		questionViews = new ArrayList<>();
		questionViews.add((TextView) findViewById(R.id.tv_question_one));
		questionViews.add((TextView) findViewById(R.id.tv_question_two));
		questionViews.add((TextView) findViewById(R.id.tv_question_three));
		answerEdits = new ArrayList<>();
		answerEdits.add((EditText) findViewById(R.id.et_answer_one));
		answerEdits.add((EditText) findViewById(R.id.et_answer_two));
		answerEdits.add((EditText) findViewById(R.id.et_answer_three));
		filteredQuestions = new ArrayList<>();
	}

	private void initActivity() {
		questionCallback = new PasswordQuestionLoadCallback(this);
		answerCallback = new PasswordQuestionSubmitCallback(this);
	}

	private void detectRom() {
		View popupView = LayoutInflater.from(this).inflate(R.layout.popup_select_list, null);
		popupWindow = new PopupWindow(popupView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupTitle = (TextView) popupView.findViewById(R.id.tv_title);
		popupList = (ListView) popupView.findViewById(R.id.list);
		popupAdapter = new SelectableListAdapter(this, SelectableListAdapter.MODE_PLAIN);
		popupList.setAdapter(popupAdapter);
		popupList.setOnItemClickListener(this);
		// The popup is created hidden here; showQuestionPopup shows it each time a slot is tapped.
		popupWindow.dismiss();
	}


	private void getBuildDisplayId() {
		// 获取密保问题列表
		DebugUtil.debug("getPasswordQuestionUrl :::::::::::" + ApiUrls.getQuestionUrl());
		HttpUtils.getInstance().getJson(ApiUrls.getQuestionUrl(), questionCallback);
	}


	@OnClick({R.id.back, R.id.layout_question_one, R.id.layout_question_two, R.id.layout_question_three, R.id.tv_submit})
	void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.layout_question_one:
				popupTitle.setText(R.string.answer_first);
				showQuestionPopup(0);
				break;
			case R.id.layout_question_two:
				popupTitle.setText(R.string.answer_second);
				showQuestionPopup(1);
				break;
			case R.id.layout_question_three:
				popupTitle.setText(R.string.answer_third);
				showQuestionPopup(2);
				break;
			case R.id.tv_submit:
				if (validateAnswers()) {
					submitQuestions();
				}
				break;
		}

	}

	/**
	 * @param index 哪一个问题弹窗
	 */
	private void showQuestionPopup(int index) {
		selectedIndex = index;
		filteredQuestions.clear();
		List<String> strings = new ArrayList<>();
		// 判断问题是否已经被占用
		for (int i = 0; i < questions.size(); i++) {
			boolean flag = false;
			for (int j = 0; j < selectedIds.size(); j++) {
				if (questions.get(i).id.equals(selectedIds.get(j))) {
					flag = true;
					break;
				}
			}
			if (!flag) {
				strings.add(questions.get(i).title);
				filteredQuestions.add(questions.get(i));
			}
		}
		popupAdapter.setItems(strings);
		// Shown at the bottom of the root layout, with -1 passed as both offsets.
		popupWindow.showAtLocation(mMainLayout, Gravity.BOTTOM, -1, -1);
	}

	/**
	 * 每个问题都必须选择
	 * 答案不能为空
	 */
	private boolean validateAnswers() {
		boolean validate = false;
		// 验证问题
		int count = 0;
		// Counts the chosen slots; any remaining "-1" makes the count fall short of three.
		for (String id : selectedIds) {
			if (!id.equals("-1")) {
				count++;
			}
		}
		if (count != selectedIds.size()) {
			ToastUitl.showShort(R.string.question_select_all);
		} else {
			int answerCount = 0;
			for (EditText et : answerEdits) {
				// TextUtils.isEmpty only checks length, so an answer of spaces still counts as
				// given.
				if (!TextUtils.isEmpty(et.getText().toString())) {
					answerCount++;
				}
			}
			if (answerCount != selectedIds.size()) {
				ToastUitl.showShort(R.string.question_answer_all);
			} else {
				validate = true;
			}
		}
		return validate;
	}



	private void submitQuestions() {
		Map<String, String> params = new HashMap<>();
		params.put("api_token", SPUtils.getString("api_token", ""));
		JSONArray questionArray = new JSONArray();
		// Sends the question titles shown in the slot TextViews, not the ids in selectedIds. The
		// result is a JSON array string such as ["Q1","Q2","Q3"], in the same slot order as the
		// answers.
		for (TextView tv : questionViews) {
			questionArray.put(tv.getText().toString());
		}
		params.put("question", questionArray.toString());
		JSONArray answerArray = new JSONArray();
		for (EditText et : answerEdits) {
			answerArray.put(et.getText().toString());
		}
		params.put("answer", answerArray.toString());

		// Form POST of token, questions and answers; the result goes to answerCallback.
		HttpUtils.getInstance().postMap("https://app-server.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.personal.setQuestion", params, answerCallback);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		popupWindow.dismiss();
		// The adapter items and filteredQuestions are filled together in showQuestionPopup, so the
		// same position gives the title and id of one question.
		questionViews.get(selectedIndex).setText(popupAdapter.getItems().get(position));
		selectedIds.set(selectedIndex, filteredQuestions.get(position).id);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Finishes on any RESULT_OK result, whatever the request code.
		if (resultCode == RESULT_OK) {
			finish();
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		StatService.onPageStart(this, mTitleText.getText().toString());
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(this, mTitleText.getText().toString());
	}
}
