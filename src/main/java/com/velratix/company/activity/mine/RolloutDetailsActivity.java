/*
 * Shows records from the cashList endpoint for a date range, grouped by year in a list. Four
 * preset tabs fill the start and end date texts with a recent range, the date texts open a date
 * picker, and the search text sends the current range as a query. initData sizes the date and
 * search texts from the screen width and builds the picker and the HTTP callback. It then selects
 * the first tab, which queries the last seven days straight away. RolloutDetailsCallback receives
 * the reply, and showResults turns a record list into year groups for RolloutFormatAdapter.
 */
package com.velratix.company.activity.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bigkoo.pickerview.d_2;
import com.bigkoo.pickerview.e_2;
import com.velratix.company.R;
import com.velratix.company.adapter.RolloutFormatAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.RolloutDetailsBean;
import com.velratix.company.bean.RolloutDetailsFormatBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RolloutDetailsActivity extends BaseActivity {
    @Bind(R.id.rollout_details_list)
    ListView mDetailsListView;

    @Bind(R.id.start_time)
    TextView mStartTimeText;

    @Bind(R.id.end_time)
    TextView mEndTimeText;

    @Bind(R.id.search)
    TextView mSearchText;

    @Bind(R.id.header_title)
    TextView mTitleText;

    private RolloutFormatAdapter adapter;

    private HttpUtils.HttpCallBack callback;

    private List<LinearLayout> tabLayouts;
    private List<TextView> tabTexts;
    /**
     * -1 means no tab is selected. Otherwise the value is an index from 0 to 3 into tabLayouts and
     * tabTexts.
     */
    private int selectedTab = -1;

    private d_2 timePicker;

    /**
     * Recorded just before each timePicker.e() call in onClick, so the value matches the date text
     * that was tapped.
     */
    int pickerTarget = 0;//0,开始，1结束

    @Override
    public int getLayoutId() {
        return R.layout.activity_rollout_details;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        adapter = new RolloutFormatAdapter(this);
        mDetailsListView.setAdapter(adapter);

        // Both lists are filled in the same tab order, so index i in each list refers to the same
        // tab.
        tabLayouts = new ArrayList<>();
        tabTexts = new ArrayList<>();
        tabLayouts.add((LinearLayout) findViewById(R.id.tab_1));
        tabLayouts.add((LinearLayout) findViewById(R.id.tab_2));
        tabLayouts.add((LinearLayout) findViewById(R.id.tab_3));
        tabLayouts.add((LinearLayout) findViewById(R.id.tab_4));

        tabTexts.add((TextView) findViewById(R.id.text_1));
        tabTexts.add((TextView) findViewById(R.id.text_2));
        tabTexts.add((TextView) findViewById(R.id.text_3));
        tabTexts.add((TextView) findViewById(R.id.text_4));

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Example: on a 1080-pixel-wide screen each date text gets (int)(1080 × 0.27) = 291 pixels
        // and the search text gets (int)(1080 × 0.214) = 231. The cast truncates the fraction.
        int width = display.getWidth();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (width * 0.27f),
                (int) getResources().getDimension(R.dimen.tab_height));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        mStartTimeText.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams((int) (width * 0.27f),
                (int) getResources().getDimension(R.dimen.tab_height));
        // The end date text is placed to the right of the tv_to view. The start text has no
        // horizontal rule.
        params.addRule(RelativeLayout.RIGHT_OF, R.id.tv_to);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        mEndTimeText.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams((int) (width * 0.214d),
                (int) getResources().getDimension(R.dimen.tab_height));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        mSearchText.setLayoutParams(params);

        // Order matters here: the picker and the callback must exist before selectTab(0, true)
        // sends the first query, which passes callback to postMap.
        initActivity();
        detectRom();
        selectTab(0, true);
    }


    private void initActivity() {
        // Builds the date picker once, passing this activity's RolloutDetailsTimeSelectListener
        // and the submit, cancel and colour resources shown. The same finished picker is reused
        // for both date texts.
        timePicker = new e_2(this, new RolloutDetailsTimeSelectListener(this))
                .a(getResources().getString(R.string.pickerview_submit))
                .b(getResources().getString(R.string.pickerview_cancel))
                .e(15)
                .a(getResources().getColor(R.color.main_title_color))
                .b(getResources().getColor(R.color.main_title_color))
                .d(getResources().getColor(R.color.mine_double_coupon_gray))
                .c(getResources().getColor(R.color.main_title_color))
                .a(new boolean[]{true, true, true, false, false, false}).a("", "", "", "", "", "").a();

    }


    private void detectRom() {
        callback = new RolloutDetailsCallback(this);
    }

    /**
     * Sends the current date texts as the filter, leaving out either key when its text is empty.
     * After a tab is deselected both texts are cleared, so the request then carries only
     * api_token.
     */
    private void getBuildDisplayId() {
        Map<String, String> map = new HashMap<>();
        map.put("api_token", SPUtils.getString("api_token", ""));

        String startTime = mStartTimeText.getText().toString();
        DebugUtil.debug("startTime :::::::" + startTime);


        if (!TextUtils.isEmpty(startTime))
            map.put("start_time", startTime);

        String endTime = mEndTimeText.getText().toString();
        if (!TextUtils.isEmpty(endTime))
            map.put("end_time", endTime);

        DebugUtil.debug("endTime :::::::" + endTime);

        HttpUtils.getInstance().postMap("https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.cashList",
                map, callback);

    }


    void showResults(List<RolloutDetailsBean.ResultBean> beans) {
        List<RolloutDetailsFormatBean> datas = new ArrayList<>();
        // Null or empty input still calls setData with an empty list, so the previous results are
        // cleared.
        if (beans == null || beans.size() == 0) {
            adapter.setData(datas);
            return;
        }

        List<String> years = new ArrayList<>();

        // Years are collected into a list in first-seen order, so the groups appear in the order
        // of each year's first record.
        for (RolloutDetailsBean.ResultBean bean : beans) {
            if (!years.contains(bean.year)) {
                years.add(bean.year);
            }
        }

        // With only one distinct year, the original list is reused as that group without copying.
        if (years.size() == 1) {
            RolloutDetailsFormatBean bean = new RolloutDetailsFormatBean();
            bean.year = years.get(0);
            bean.resultBeans = beans;
            datas.add(bean);
        } else {
            // Example: records with years A, B, A give group A (first and third records) and group
            // B (second record), each keeping the input order. Each year rescans all records.
            for (String s : years) {
                RolloutDetailsFormatBean bean = new RolloutDetailsFormatBean();
                bean.year = s;

                List<RolloutDetailsBean.ResultBean> subBeans = new ArrayList<>();
                for (RolloutDetailsBean.ResultBean subBean : beans) {
                    if (subBean.year.equals(s)) {
                        subBeans.add(subBean);
                    }
                }
                bean.resultBeans = subBeans;
                datas.add(bean);
            }
        }
        adapter.setData(datas);

    }

    @OnClick({R.id.rollout_details_back, R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.start_time, R.id.end_time, R.id.search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rollout_details_back:
                finish();
                break;
            case R.id.tab_1:
                selectTab(0, true);
                break;
            case R.id.tab_2:
                selectTab(1, true);
                break;
            case R.id.tab_3:
                selectTab(2, true);
                break;
            case R.id.tab_4:
                selectTab(3, true);
                break;
            case R.id.start_time:
                pickerTarget = 0;
                timePicker.e();
                break;
            case R.id.end_time:
                pickerTarget = 1;
                timePicker.e();
                break;
            case R.id.search:
                getBuildDisplayId();
                break;
        }
    }

    /**
     * 选择tab，再次选择同一tab时取消选择
     */
    final void selectTab(int index, boolean query) {
        // Styles are reset first so that only the newly chosen tab ends up highlighted.
        resetTabs();
        // Tapping the selected tab again deselects it and clears both dates instead of applying
        // the range again.
        if (selectedTab == index) {
            selectedTab = -1;
            clearTimeRange();
        } else {
            tabLayouts.get(index).setBackgroundResource(R.drawable.order_light_blue_bg);
            tabTexts.get(index).setTextColor(Color.WHITE);
            selectedTab = index;
            setTimeRange(index);
        }

        // Every call shown passes true, so each tab change, including a deselect, triggers a new
        // query.
        if (query) {
            getBuildDisplayId();
        }

    }

    /**
     * 恢复所有tab的未选中样式
     */
    final void resetTabs() {
        for (LinearLayout layout : tabLayouts) {
            layout.setBackgroundColor(Color.WHITE);
        }

        for (TextView textView : tabTexts) {
            textView.setTextColor(getResColor(R.color.mine_red));
        }
    }

    /**
     * 清除选择
     */
    private void clearTimeRange() {
        mStartTimeText.setText("");
        mEndTimeText.setText("");
    }

    /**
     * 设置时间范围
     */
    private void setTimeRange(int tab) {
        long currentTime = System.currentTimeMillis();
        // Stays 0 for an index outside 0 to 3, and would then format as the epoch date.
        long startTime = 0L;
        // 7 * 24 * 60 * 60 * 1000 = 604,800,000 fits in an int. The other cases need the L because
        // 30 days is 2,592,000,000 ms, which is past the int maximum of 2,147,483,647.
        switch (tab) {
            case 0://最近一周
                startTime = currentTime - 7 * 24 * 60 * 60 * 1000;
                break;
            case 1://最近一个月
                startTime = currentTime - 30L * 24 * 60 * 60 * 1000;
                break;
            case 2://最近3个月
                startTime = currentTime - 90L * 24 * 60 * 60 * 1000;
                break;
            case 3://最近半年
                startTime = currentTime - 180L * 24 * 60 * 60 * 1000;
                break;
        }

        mStartTimeText.setText(formatDate(startTime));
        mEndTimeText.setText(formatDate(currentTime));

    }

    /**
     * 格式化时间
     */
    private String formatDate(long time) {
        // Gives the year-month-day text that getBuildDisplayId later sends. A new formatter is
        // created on each call and uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(time));
    }

    /**
     * Same pattern as the long overload but takes a Date, and this one is package-visible.
     */
    String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    boolean filtering = false;

    @SuppressLint("HandlerLeak")
    Handler handler = new RolloutDetailsHandler(this);


    @Override
    public void onResume() {
        super.onResume();
        // The analytics page name is the header title text.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }

}
