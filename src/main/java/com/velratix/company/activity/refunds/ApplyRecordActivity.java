/*
 * Lists the user's refund applications. initData posts the stored api_token to applyRefundListUrl
 * with an ApplyRecordCallback, which receives this activity and a Gson instance, then wires the
 * header's left button to close the screen. showRecords can be called from within the package. It
 * attaches a vertical LinearLayoutManager and a new ApplyRecordAdapter over the bean's result
 * list, and a null bean leaves the list empty.
 */
package com.velratix.company.activity.refunds;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.adapter.ApplyRecordAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.ApplyRecordBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonHeader;

import java.util.HashMap;
import java.util.Map;

public class ApplyRecordActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.apply_for_record_recycler)
    RecyclerView mApplyForRecordRecycler;

    private ApplyRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_applyrefund_record;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);

        //初始化数据
        initActivity();
        detectRom();
    }

    /**
     * Each call builds a new layout manager and adapter, so the list is replaced rather than
     * appended to.
     */
    void showRecords(ApplyRecordBean applyRecordBean) {
        DebugUtil.error("applyRecordBean===" + applyRecordBean);
        if (applyRecordBean == null) return;
        mApplyForRecordRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ApplyRecordAdapter(R.layout.item_apply_record_list, applyRecordBean.getResult());
        mApplyForRecordRecycler.setAdapter(adapter);
    }


    private void initActivity() {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // Only the token is sent; when none is stored, the empty default goes to the server.
        map.put("api_token", SPUtils.getString("api_token", ""));
        HttpUtils.getInstance().postMap(ApiUrls.applyRefundListUrl, map, new ApplyRecordCallback(this, ApplyRecordActivity.this, gson));
    }

    private void detectRom() {
        mCommonHeader.setOnLeftClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is keyed by the header title, so onPause must see the same title as onResume
        // for the pair to match.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }

}
