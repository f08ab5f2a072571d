/*
 * Shows the user's account balance by posting the stored api_token to the account cash endpoint,
 * with the reply handed to AccountBalanceCallback. The request runs from initData and again on
 * every resume. The buttons lead to recharge or to the account tab of MineSettingActivity. Resume
 * and pause report the page to StatService under the header title.
 */
package com.velratix.company.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.buy.BalanceRechargeActivity;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonHeader;

import java.util.HashMap;

public class AccountBalanceActivity extends BaseActivity{
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.account_balance_tv)
    TextView mAccountBalanceTv;
    @Bind(R.id.account_balance_tips)
    TextView mAccountBalanceTips;
    @Bind(R.id.recharge_account_btn)
    Button mRechargeAccountBtn;
    @Bind(R.id.transfer_account_btn)
    Button mTransferAccountBtn;
    
    /**
     * Sent as the "balance" extra on transfer; as a float field it reads 0.0 until something
     * assigns it.
     */
    float balance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_balance;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle( -1 ,true);

        initActivity();
    }

    private void initActivity() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils httpUtils = HttpUtils.getInstance();
        // An empty token is sent when none is stored, because "" is the default.
        String api_token = SPUtils.getString("api_token", "");
        map.put("api_token", api_token);
        String url = "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.accountCash";
        httpUtils.postMap(url, map ,new AccountBalanceCallback(this, this));
    }

    @OnClick({R.id.recharge_account_btn, R.id.transfer_account_btn, R.id.header_left})
    void onClick(View v) {
        Intent intent =null;
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.recharge_account_btn:
                openActivity(BalanceRechargeActivity.class);
                break;
            case R.id.transfer_account_btn:
                // defaultTab is a static field, so this choice stays in place for the whole
                // process after the launch, not only for this intent.
                MineSettingActivity.defaultTab = MinePageType.ACCOUNT;
                intent = new Intent(this, MineSettingActivity.class);
                intent.putExtra("balance", balance);
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the front, for example when coming back from
        // BalanceRechargeActivity, so the figure is requested again.
        initActivity();
        // The same header title is used in onPause, so each page start is paired with a matching
        // page end.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
