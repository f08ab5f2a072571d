/*
 * Bind-success screen with a plate label, a rechargeable-months text, a grid of payment options
 * and an adder-subtractor control. initData creates an empty list, builds the grid adapter over it
 * and fills the two texts. It then registers the click, change and item listeners. Tapping a grid
 * cell marks it selected in the adapter. Confirm opens PaySuccessActivity, and the header's left
 * button finishes the screen.
 */
package com.velratix.company.activity.bandParkingCard;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.adapter.ParkingPayAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.ParkingPayBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.views.AdderSubtractor;
import com.velratix.company.views.CommonHeader;
import com.velratix.company.views.NoSlideGridView;

import java.util.ArrayList;
import java.util.List;

public class BandSuccessActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdderSubtractor.OnAdderSubtractorChangeListener {
    @Bind(R.id.view_common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.tv_car_num)
    TextView mCarNumTv;
    @Bind(R.id.tv_can_recharge_month)
    TextView mCanRechargeMonth;
    @Bind(R.id.add_subtract_view)
    AdderSubtractor mAddSubtractor;
    @Bind(R.id.band_success_gridview)
    NoSlideGridView  mBandSuccessGridview;
    @Bind(R.id.btn_confirm)
    Button mConfirmBtn;
    private List<ParkingPayBean> parkingPayList;
    private ParkingPayAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_band_success;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(-1, true);
        detectRom();
        getBuildDisplayId();
        initActivity();
    }

    private void initActivity() {
        mCommonHeader.setOnLeftClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mAddSubtractor.setOnAdderSubtractorChangeListener(this);
        mBandSuccessGridview.setOnItemClickListener(this);
    }


    /**
     * detectRom must run before getBuildDisplayId, because the adapter is built over
     * parkingPayList and would otherwise receive null.
     */
    private void detectRom() {
        parkingPayList = new ArrayList<>();
    }

    private void getBuildDisplayId() {
        // The adapter is given the same list object that detectRom created.
        adapter = new ParkingPayAdapter(this, parkingPayList);
        mBandSuccessGridview.setAdapter(adapter);
        // Both labels wrap a fixed value between a resource prefix and suffix. Html.fromHtml then
        // renders any markup in those resources.
        String carNumStr = getResString(R.string.band_car_num_pre) + "XXXX" + getResString(R.string.band_car_num_suf);
        String rechargeStr = getResString(R.string.band_recharge_pre) + "1"+getResString(R.string.band_recharge_suf);
        mCarNumTv.setText(Html.fromHtml(carNumStr));
        mCanRechargeMonth.setText(Html.fromHtml(rechargeStr));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.btn_confirm:
                openActivity(PaySuccessActivity.class);
                break;
        }
    }

    @Override
    public void onAdderSubtractorChange(View view, int count, int currentSelect) {
        // Count changes are only logged; they do not reach the adapter or the months text.
        DebugUtil.error("count=" + count);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection is stored by position in the adapter, and nothing else changes here.
        adapter.setSelectedPosition(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics start here and end in onPause, both keyed on the header title.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
