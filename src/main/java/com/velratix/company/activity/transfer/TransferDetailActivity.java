/*
 * Shows the transferred items. initData posts the stored api_token to the transferred-list
 * endpoint through TransferDetailCallback. initRecycler puts a result list into the RecyclerView
 * through a new TransferDetailAdapter. A row's detail button opens a picker of that row's transfer
 * times, and the bottom button opens MineSettingActivity on the account tab. Every click goes
 * through the FastClickUtils check first.
 */
package com.velratix.company.activity.transfer;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.activity.mine.MinePageType;
import com.velratix.company.activity.mine.MineSettingActivity;
import com.velratix.company.adapter.TransferDetailAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.TransferDetailBean;
import com.velratix.company.utils.FastClickUtils;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransferDetailActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.transfer_detail_recycler)
    RecyclerView mTransferDetailRecycler;
    private TransferDetailAdapter adapter;
    /**
     * 时间选择器
     */
    private com.bigkoo.pickerview.a_2 timePicker;
    @Bind(R.id.transfer_detail_btn)
    Button mTransferDetailBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_detail;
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

    private void initActivity() {
        HashMap<String, String> params = new HashMap<>();
        // The token is read from SPUtils with an empty default, so a missing stored token is sent
        // as an empty string.
        params.put("api_token",SPUtils.getString("api_token",""));
        Gson gson = new Gson();
        // The callback receives this activity twice, plus a Gson instance.
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.parking.transferredList", params, new TransferDetailCallback(this,this,gson));
    }

    private void detectRom() {
        mCommonHeader.setOnLeftClickListener(this);
        mTransferDetailBtn.setOnClickListener(this);
    }

    /**
     * 初始化数据列表
     */
    void initRecycler(List<TransferDetailBean.ResultBean> resultBeanList) {
        mTransferDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransferDetailAdapter(R.layout.item_transfer_detail, resultBeanList);
        adapter.setOnItemChildClickListener(this);
        mTransferDetailRecycler.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        // Clicks act only when FastClickUtils.isFastClick() returns true; otherwise the fast_click
        // toast is shown and the click is dropped.
        if (!FastClickUtils.isFastClick()) {
            ToastUitl.showShort(R.string.fast_click);
        } else {
            switch (v.getId()) {
                case R.id.header_left:
                    finish();
                    break;

                case R.id.transfer_detail_btn:
                    // The static defaultTab is set before opening, so it already holds ACCOUNT
                    // when MineSettingActivity starts.
                    MineSettingActivity.defaultTab = MinePageType.ACCOUNT;
                    openActivity(MineSettingActivity.class);
                    break;

                case R.id.confirm:
                    // Needs a prior showTimePicker call, which is the only place timePicker is
                    // assigned.
                    timePicker.g();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TransferDetailBean.ResultBean item = (TransferDetailBean.ResultBean) adapter.getItem(position);
        switch (view.getId()) {
            // Only a row's detail child is handled; it opens the picker for that row's item.
            case R.id.detail:
                showTimePicker(item);
                break;
            default:
                break;
        }

    }

    /**
     * 展示选择时间器
     */

    private void showTimePicker(TransferDetailBean.ResultBean item) {
        String expiration_time = item.getExpiration_time();
        List<String> timeList = new ArrayList<>();
        int selectIndex = 0;
        List<TransferDetailBean.ResultBean.TransferListBean> transfer_list = item.getTransfer_list();
        // Collects every transfer_time in order and keeps the last index whose time equals
        // expiration_time; with no match, selectIndex stays 0. Example: times [A, B, A] with
        // expiration A give 2.
        for (int i = 0; i < transfer_list.size(); i++) {
            timeList.add(transfer_list.get(i).getTransfer_time());
            if(expiration_time.equals(transfer_list.get(i).getTransfer_time())){
                selectIndex=i;
            }
        }

        // The picker is given TransferDetailPickerSelectListener and
        // TransferDetailPickerLayoutListener, both holding this activity, together with
        // selectIndex and the white and line colours.
        timePicker = new com.bigkoo.pickerview.b_2(this, new TransferDetailPickerSelectListener(this))
                .a(R.layout.picker_layout, new TransferDetailPickerLayoutListener(this))
                .b(false)
                .a(2f)
                .f(17)
                .i(selectIndex)
                .g(getResources().getColor(R.color.white))
                .h(getResources().getColor(R.color.line))
                .a(true)
                .a();
        timePicker.a(timeList);
        timePicker.e();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end use the header title as the page name, so each visit is reported as a
        // pair.
        StatService.onPageStart(this, mCommonHeader.getTitle()); //statistics.

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle()); //statistics.
    }
}
