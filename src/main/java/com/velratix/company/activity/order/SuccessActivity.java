/*
 * Shows a confirmation page whose title and body depend on the where extra of the launching
 * intent. The cases include comments, card binding and unbinding, transfers, feedback, password
 * changes, email binding and discount conversion. An empty where closes the page at once, and an
 * unknown value keeps the layout's own text. Both click targets close the page, and the bottom
 * text also opens BindCardActivity. onResume and onPause report the page to StatService under the
 * title text.
 */
package com.velratix.company.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.mine.BindCardActivity;
import com.velratix.company.base.BaseActivity;

/**
 * Success
 */
public class SuccessActivity extends BaseActivity {

    @Bind(R.id.ac_success_bottom_text)
    TextView mBottomText;
    @Bind(R.id.ac_success_content_text)
    TextView mContentText;
    @Bind(R.id.ac_success_title_text)
    TextView mTitleText;
    @Bind(R.id.ac_success_top_layout)
    RelativeLayout mTopLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        setStatusBarStyle(getResColor(R.color.title_color), true);

        Intent intent = getIntent();
        if (intent != null) {
            String where = intent.getStringExtra("where");

            // A missing or empty where finishes and returns before setResult, so that path sets no
            // RESULT_OK.
            if (TextUtils.isEmpty(where)) {
                finish();
                return;
            }

            // where is compared with equals in this order and the first match wins; an unmatched
            // value such as "other" leaves the title and body as the layout has them.
            if (where.equals("comment")) {
                mTitleText.setText(R.string.comment_success);
                mContentText.setText(R.string.comment_success_content);
            } else if (where.equals("bindCard")) {
                mTitleText.setText(R.string.bank_card_bind_success);
                mContentText.setText(R.string.bind_bank_card_success);
            } else if (where.equals("unbind")) {
                mTitleText.setText(R.string.bank_card_unbind);
                mContentText.setText(R.string.bank_card_unbind_success);
                // Only the unbind branch makes the bottom text visible here, and that text is the
                // one whose click opens BindCardActivity.
                mBottomText.setVisibility(View.VISIBLE);
            } else if (where.equals("rollout")) {
                mTitleText.setText(R.string.success_rolled_out);
                // The rollout case needs a money extra, because buildColorText calls
                // money.length(), which fails on null.
                String money = intent.getStringExtra("money");
                SpannableStringBuilder colorBuilder = new SpannableStringBuilder();
                // The amount sits between two fixed strings, and only the amount takes
                // color_origin.
                colorBuilder.append(getResString(R.string.trader_already_rolling)).append(buildColorText(money, R.color.color_origin)).append(getResString(R.string.has_been_transferred));
                mContentText.setText(colorBuilder, TextView.BufferType.SPANNABLE);
            } else if (where.equals("feedback")) {
                mTitleText.setText(R.string.feedback);
                mContentText.setText(R.string.feedback_success);
            } else if (where.equals("passwrodQuestion")) {
                mTitleText.setText(R.string.feedback);
                mContentText.setText(R.string.question_success);
            } else if (where.equals("resetDealPassword")) {
                mTitleText.setText(R.string.reset_password_success);
                mContentText.setText(R.string.reset_pass_success);
            } else if (where.equals("modifyLoginPassword")) {
                mTitleText.setText(R.string.modify_login_password_success);
                mContentText.setText(R.string.modify_login_password_success2);
            } else if (where.equals("bindEmail")) {
                mTitleText.setText(R.string.bind_success);
                mContentText.setText(R.string.bind_email_success);
            } else if (where.equals("discountConversion")) {
                mTitleText.setText(R.string.discount_conversion);
                mContentText.setText(R.string.discount_conversion_success);
            }
        } else {
            // With no intent the page finishes, but execution still reaches setResult below.
            finish();
        }

        // Runs on every path except the empty-where return, including unmatched where values.
        setResult(Activity.RESULT_OK);
    }

    //构建彩色文本
    private SpannableString buildColorText(String money, int colorId) {
        // Colors the whole string; for "100.00" the span covers index 0 to 6.
        SpannableString str = new SpannableString(money);
        str.setSpan(new ForegroundColorSpan(getResColor(colorId)), 0, money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return str;
    }

    @OnClick({R.id.ac_success_back_image, R.id.ac_success_bottom_text})
    void onClick(View view) {
        // finish runs before the id check, so both targets close this page; the bottom text then
        // also opens BindCardActivity with a title and a button text.
        finish();
        if (view.getId() == R.id.ac_success_bottom_text) {
            Intent intent = new Intent(this, BindCardActivity.class);
            intent.putExtra("title", getResString(R.string.bind_bank_card));
            intent.putExtra("buttonText", getResString(R.string.current_bind_bank_card));
            startActivity(intent);
        }
    }


    //当页面的运行和页面从后台返回后都执行
    @Override
    public void onResume() {
        super.onResume();
        // The title text set in initData names the page, and onPause uses the same text, so the
        // start and end events pair up.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    //当页面运行结束后或切换到后台时执行
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
