/*
 * Shows three amounts and lets the user ask to convert the allowed amount. initData registers the
 * header and button listeners and posts the stored api_token with MyBackMoneyBagCallback.
 * showBagData fills the amounts, enables the convert button only when allow_cash is positive, and
 * prepares the dialog text. Pressing convert opens a CommonDialog titled with that text and backed
 * by a MyBackMoneyBagConfirmListener. getBuildDisplayId posts the token with
 * MyBackMoneyBagRefreshCallback.
 */
package com.velratix.company.activity.share;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.MyBackMoneyBagBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonDialog;
import com.velratix.company.views.CommonHeader;

import java.text.DecimalFormat;
import java.util.HashMap;

public class MyBackMoneyBagActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;

    @Bind(R.id.total_bag_money)
    TextView mTotalBagMoney;

    @Bind(R.id.convert_money_yet_tv)
    TextView mConvertMoneyYetTv;

    @Bind(R.id.no_convert_money_tv)
    TextView mNoConvertMoneyTv;

    @Bind(R.id.convert_btn)
    Button mConvertBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_backmoney_bag;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        initActivity();
        detectRom();
    }

    // 请求红包余额
    final void initActivity() {
        // Only the stored token goes in the request body; MyBackMoneyBagCallback receives the
        // answer.
        HashMap<String, String> map = new HashMap<>();
        map.put("api_token", SPUtils.getString("api_token", ""));
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.redBag", map,
                new MyBackMoneyBagCallback(this));
    }


    private void detectRom() {
        mCommonHeader.setOnLeftClickListener(this);
        mCommonHeader.setOnRightClickListener(this);
        mConvertBtn.setOnClickListener(this);
    }

    /**
     * Throws if allow_cash is null or not a number, because Double.valueOf and formatMoney both
     * parse it. The three amounts pass through String.valueOf first so that formatMoney can parse
     * them.
     */
    void showBagData(MyBackMoneyBagBean myBagBean) {
        mTotalBagMoney.setText(formatMoney(String.valueOf(myBagBean.getTotal())));
        mConvertMoneyYetTv.setText(formatMoney(String.valueOf(myBagBean.getCashed())));
        mNoConvertMoneyTv.setText(formatMoney(String.valueOf(myBagBean.getCash())));

        String allow_cash = myBagBean.getAllow_cash();

        // Only a strictly positive amount enables the button, so an amount of "0.00" leaves it
        // disabled with the disabled image.
        if ((Double.valueOf(allow_cash) > 0)) {
            mConvertBtn.setBackgroundResource(R.mipmap.btn_convert_enabled);
            mConvertBtn.setEnabled(true);
        } else {
            mConvertBtn.setBackgroundResource(R.mipmap.btn_convert_disabled);
            mConvertBtn.setEnabled(false);
        }
        String money = formatMoney(allow_cash);
        // bagHtml is set only here, so the convert dialog's title reflects the last showBagData
        // call. share_1 and share_2 wrap the formatted amount, and the result is read as HTML.
        bagHtml = getResString(R.string.share_1) + money + getResString(R.string.share_2);
    }

    private String bagHtml;

    /**
     * Always gives two decimals, using DecimalFormat's HALF_EVEN rounding and the default locale's
     * separator: "3" gives "3.00" and "0.125" gives "0.12".
     */
    private String formatMoney(String no_cash) {
        DecimalFormat numInstance = new DecimalFormat("0.00");
        return numInstance.format(Double.parseDouble(no_cash));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_right:
                //进入零钱明细页面
                openActivity(BackMoneyDetailActivity.class);
                break;
            case R.id.convert_btn:
                // 弹出dialog  是否确认提交
                new CommonDialog(MyBackMoneyBagActivity.this, R.style.ConvertDialogStyle, getResources().getString(R.string.request_convert),
                        new MyBackMoneyBagConfirmListener(MyBackMoneyBagActivity.this)).
                        setTitles(Html.fromHtml(bagHtml)).show();
                break;
            case R.id.header_left:
                finish();//back
                break;
        }
    }

    // 提交兑换请求
    final void getBuildDisplayId() {
        // Posts only the stored token; the amount to convert is not part of this request.
        HashMap<String, String> map = new HashMap<>();
        map.put("api_token", SPUtils.getString("api_token", ""));
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.cashRedBag", map,
                new MyBackMoneyBagRefreshCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
