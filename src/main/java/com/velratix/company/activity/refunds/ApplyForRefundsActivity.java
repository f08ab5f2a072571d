/*
 * Shows one order's refund details and submits a refund application for it. initData reads the
 * serialized ResultBean from the "resultbean" extra, fills the text views and shows the container
 * only when that bean is present. It then wires the header's left button and the confirm button to
 * onClick. Confirming needs a trimmed reason of at least 20 characters, then posts the token,
 * order id, refund amount and reason to createRefundUrl. Page start and end are reported to
 * Baidu's StatService under the header title.
 */
package com.velratix.company.activity.refunds;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.RefundsAndAfterSalesBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DisplayUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonHeader;

import java.util.HashMap;
import java.util.Map;

public class ApplyForRefundsActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.confirm_btn)
    Button mConfirmBtn;
    @Bind(R.id.order_number)
    TextView mOrderNumber;
    @Bind(R.id.recharge_time)
    TextView mRechargeTime;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.market_price)
    TextView mMarketPrice;
    @Bind(R.id.pay_count)
    TextView mPayCount;
    @Bind(R.id.top_up_count)
    TextView mTopUpCount;
    @Bind(R.id.refunds_count)
    TextView mRefundsCount;
    @Bind(R.id.refunds_money)
    TextView mRefundsMoney;
    @Bind(R.id.reason_et)
    EditText mReasonEt;
    @Bind(R.id.ll_container)
    LinearLayout mLlContainer;
    @Bind(R.id.top_up_money)
    TextView mTopUpMoney;

    private String reason;
    /**
     * Null when the activity was started without a "resultbean" extra; initActivity then leaves
     * every view unfilled.
     */
    private RefundsAndAfterSalesBean.ResultBean resultBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_refunds;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        // Must run before initActivity, which reads resultBean; in the other order resultBean
        // would still be null and nothing would be shown.
        getBuildDisplayId();
        initActivity();
        detectRom();
    }


    /**
     * 初始化界面
     */
    private void initActivity() {
        if (resultBean != null) {

            mOrderNumber.setText(getResString(R.string.order_numbers) + resultBean.getOrdersn());
            mRechargeTime.setText(getResString(R.string.time_recharge) + resultBean.getCreatetime());
            mTitle.setText(resultBean.getTitle());
            mMarketPrice.setText(resultBean.getMarketprice());
            mPayCount.setText(getResString(R.string.pay_count) + resultBean.getTotal());

            // Both money lines are formatted by DisplayUtil.transferData. The refund amount is
            // first turned into a string with String.valueOf.
            mTopUpMoney.setText(getResString(R.string.top_up_money) + DisplayUtil.transferData(resultBean.getGoodsprice()));
            // Shows the period minus one, followed by the time string; for example, a period of
            // "4" displays 3.
            mTopUpCount.setText((Integer.valueOf(resultBean.getPeriod()) - 1) + getResString(R.string.time));
            // Multiplication binds before the string concatenation, so total "2" and remain_period
            // "3" display 6 followed by the dan string.
            mRefundsCount.setText(Integer.parseInt(resultBean.getTotal()) * Integer.parseInt(resultBean.getRemain_period()) + getResString(R.string.dan));
            mRefundsMoney.setText(getResString(R.string.top_up_money) + DisplayUtil.transferData(String.valueOf(resultBean.getRefund_amount())));

            mLlContainer.setVisibility(View.VISIBLE);


        }
    }

    private void detectRom() {
        // This activity is the listener for both views, so onClick tells them apart by view id:
        // header_left finishes and confirm_btn submits.
        mCommonHeader.setOnLeftClickListener(this);
        mConfirmBtn.setOnClickListener(this);
    }

    private void getBuildDisplayId() {
        Intent intent = getIntent();
        resultBean = (RefundsAndAfterSalesBean.ResultBean) intent.getSerializableExtra("resultbean");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.confirm_btn:
                submitRefund();
                break;
            default:
                break;
        }
    }


    /**
     * 提交退款申请
     */
    private void submitRefund() {
        reason = mReasonEt.getText().toString().trim();

        // Reasons of 19 characters or fewer after trimming are rejected. A 19-character reason
        // shows the toast and sends nothing, while 20 characters go through.
        if (TextUtils.isEmpty(reason) || reason.length() <= 19) {
            ToastUitl.showToastWithImg(getResString(R.string.apply_reason_empty), R.drawable.image_toast_information);
            return;
        }
        /**
         * 请求server
         */
        Map<String, String> map = new HashMap<>();
        // The token comes from SPUtils with an empty default, so a missing token is sent as an
        // empty string.
        map.put("api_token", SPUtils.getString("api_token", ""));
        map.put("order_id", resultBean.getId());
        map.put("applyprice", String.valueOf(resultBean.getRefund_amount()));
        map.put("message", reason);
        // This activity is passed twice, once as the callback's owner and once as its Context.
        HttpUtils.getInstance().postMap(ApiUrls.createRefundUrl, map, new ApplyForRefundsCallback(this, ApplyForRefundsActivity.this));


    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end are keyed by the header title, so each pair matches only while the title
        // stays the same between onResume and onPause.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }

}
