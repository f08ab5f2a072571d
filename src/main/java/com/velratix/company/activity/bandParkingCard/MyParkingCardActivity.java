/*
 * Shows the plate and owner bound to the current account and gives the actions for that card.
 * initActivity posts the stored api_token to the plateInfo endpoint and passes this activity to
 * MyParkingCardCallback; showCardInfo fills the two text views from a result bean. The unbind
 * button only opens a confirmation dialog whose listener is MyParkingCardCloseListener. unbindCard
 * posts the token to unbindPlate and passes the reply to RelieveCardCallback. The recharge button
 * opens ParkingPayActivity.
 */
package com.velratix.company.activity.bandParkingCard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.MyParkingCardBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonDialog;
import com.velratix.company.views.CommonHeader;

import java.util.HashMap;

/**
 * 类描述： 我的停车界面
 */
public class MyParkingCardActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.car_num_tv)
    TextView mCarNumTv;
    @Bind(R.id.car_owner_name_tv)
    TextView mCarOwnerNameTv;
    @Bind(R.id.relieve_band_btn)
    Button mRelieveBandBtn;
    @Bind(R.id.recharge_btn)
    Button mRechargeBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_parking_card;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(-1, true);
        //初始化界面
        initActivity();
        //绑定事件
        detectRom();
    }

    private void initActivity() {
        Gson gson = new Gson();
        HashMap<String, String> params = new HashMap<>();
        // A missing token is sent as an empty string, not left out of the request.
        params.put("api_token", SPUtils.getString("api_token", ""));
        HttpUtils.getInstance().postMap("https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.parking.plateInfo", params, new MyParkingCardCallback(this, this, gson));
    }

    private void detectRom() {
        //设置点击事件
        mCommonHeader.setOnLeftClickListener(this);
        // The header, unbind and recharge clicks all go to onClick, which tells them apart by view
        // id.
        mRelieveBandBtn.setOnClickListener(this);
        mRechargeBtn.setOnClickListener(this);
    }

    /**
     * 展示界面信息
     */
    void showCardInfo(MyParkingCardBean.ResultBean bean) {
        // Needs a non-null bean. The plate number and the name are shown as they come, with no
        // formatting.
        mCarNumTv.setText(bean.getPlate_number());
        mCarOwnerNameTv.setText(bean.getName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.relieve_band_btn:
                // No request is sent here. This only opens the confirmation dialog.
                getBuildDisplayId();
                break;
            case R.id.recharge_btn:
                //充值
                openActivity(ParkingPayActivity.class);
                break;
        }
    }

    //解绑停车卡
    private void getBuildDisplayId() {
        // The dialog shows the sure_to_lift_bind text with cancel and confirm buttons. What a
        // press does is left to MyParkingCardCloseListener.
        new CommonDialog(this, R.style.dialog,
                getResources().getString(R.string.sure_to_lift_bind),
                new MyParkingCardCloseListener(this))
                .setNegativeButton(getResString(R.string.cancel))
                .setPositiveButton(getResString(R.string.sure))
                .setTitle(getResources().getString(R.string.tips)).show();
    }
    //实现解绑
    final void unbindCard(){
        HashMap<String, String> params = new HashMap<>();
        // The request carries only the stored token. No plate number or card id is sent.
        params.put("api_token", SPUtils.getString("api_token", ""));
        HttpUtils.getInstance().postMap("https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.parking.unbindPlate", params, new RelieveCardCallback(this, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header title names the page for statistics; onPause passes the same title so the
        // start and end match.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
