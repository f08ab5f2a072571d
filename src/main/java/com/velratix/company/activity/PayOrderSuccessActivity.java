/*
 * Presents an order result screen for the order whose id, "orderson" value and "peroid" number
 * arrive as intent extras, and chooses the visible controls from that number. Each of the two
 * action buttons opens a CommonDialog whose listener is built with this activity. openOrderDetail
 * starts OrderDetailActivity with the stored order values plus an index. The header back button
 * and the system back key both go to MainActivity with position 3 and finish this screen, and
 * onResume and onPause report page start and end to Baidu Mobile Statistics under the header
 * title.
 */
package com.velratix.company.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.mine.OrderDetailActivity;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.views.CommonDialog;
import com.velratix.company.views.CommonHeader;

public class PayOrderSuccessActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.buy_and_get_at_once)
    TextView mBuyAndGetAtOnce;
    @Bind(R.id.bottom_view)
    View mBottomView;
    @Bind(R.id.apply_for_get_wine_button)
    Button mApplyForGetWineButton;
    @Bind(R.id.cell_get_money_button)
    Button mCellGetMoneyButton;
    @Bind(R.id.ll_container_two_btn)
    LinearLayout mLlContainerTwoBtn;
    //回传的参数
    private String orderId;
    private String orderSon;
    private int period;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE,true);
        readIntentData();
        initOther();
        initListeners();
    }

    private void readIntentData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("id");
        period = intent.getIntExtra("peroid",0);
        orderSon = intent.getStringExtra("orderson");
        // Only a period of exactly 1 shows the text and bottom view; any other value, including
        // the default 0 when the extra is missing, shows the two-button container.
        if(period==1){
            mBuyAndGetAtOnce.setVisibility(View.VISIBLE);
            mBottomView.setVisibility(View.VISIBLE);
        }else {
            mLlContainerTwoBtn.setVisibility(View.VISIBLE);
        }
    }

    private void initOther() {

    }

    private void initListeners() {
        mCommonHeader.setOnLeftClickListener(this);
        mApplyForGetWineButton.setOnClickListener(this);
        mCellGetMoneyButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The two dialogs differ only in their message and listener; both have a view and a
        // give-up button under the same title.
        switch (v.getId()) {
            case R.id.cell_get_money_button: //我要卖钱
                new CommonDialog(this, R.style.common_dialog,
                        BaseApplication.getInstance().getResources().getString(R.string.i_want_to_cell_wine_cont),
                         new PayOrderSuccessSecondCloseListener(this))
                        .setPositiveButton(BaseApplication.getInstance().getResources().getString(R.string.common_to_see))
                        .setNegativeButton(BaseApplication.getInstance().getResources().getString(R.string.common_give_up))
                        .setTitle(BaseApplication.getInstance().getResources().getString(R.string.jiuhaobangshou))
                        .show();
                break;
            case R.id.apply_for_get_wine_button://申请领取
                new CommonDialog(this, R.style.common_dialog,
                        BaseApplication.getInstance().getResources().getString(R.string.apply_for_get_wine_cont),
                        new PayOrderSuccessFirstCloseListener(this))
                        .setPositiveButton(BaseApplication.getInstance().getResources().getString(R.string.common_to_see))
                        .setNegativeButton(BaseApplication.getInstance().getResources().getString(R.string.common_give_up))
                        .setTitle(BaseApplication.getInstance().getResources().getString(R.string.jiuhaobangshou))
                        .show();
                break;
            // The header's left click arrives here. MainActivity's onNewIntent reads position 3
            // when an existing instance receives this intent, and that tab also needs a saved
            // api_token.
            case R.id.header_left:
                Intent home = new Intent(this, MainActivity.class);
                home.putExtra("position",3);
                startActivity(home);
                finish();
                break;
        }
    }


    void openOrderDetail(int indext){
       // Passes the stored order id and orderson, loading set to true, and the caller's index as
       // "count"; these values are only set once readIntentData has run.
       Intent intent = new Intent(this,OrderDetailActivity.class);
        intent.putExtra("id",orderId);
        intent.putExtra("orderson",orderSon);
        intent.putExtra("loading",true);
        intent.putExtra("count",indext);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, then MainActivity is started with position 3, the same
        // as the header back button.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("position", 3);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are keyed by the header title, so the title must be the same in
        // onResume and onPause for the pair to match.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
