/*
 * Shows the cellar as a paged list. initData reads the token, builds the adapter over cellarList,
 * requests page 1 and hooks the header's left click. onCellarsLoaded appends each loaded page to
 * cellarList and records pageLimit. On load-more, the activity either ends paging or increments
 * page and requests again, so page, pageSize, pageLimit and cellarList carry state across these
 * calls.
 */
package com.velratix.company.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velratix.company.R;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.adapter.MyCellarAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.MyCellarBean;
import com.velratix.company.bean.MyCellarBean.ResultBean.ListBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的酒窖
 */
public class MyCellarActivity extends BaseActivity implements View.OnClickListener
        , BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.my_cellars_recycler)
    RecyclerView mMyCellarsRecycler;

    //酒窖列表数据
    private List<ListBean> cellarList = new ArrayList<>();
    private MyCellarAdapter cellarAdapter;
    private String apiToken;
    /**
     * A 1-based page number that is raised only in onLoadMoreRequested, just before the next
     * request.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The row count expected if every page so far was full, set to page * pageSize after each
     * load. For example, after page 2 with size 10 it is 20.
     */
    private int pageLimit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cellar;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        apiToken = SPUtils.getString("api_token","");
        // Runs before the first request so the adapter and load-more listener exist when a page is
        // handed to onCellarsLoaded.
        initActivity();
        getBuildDisplayId();
        detectRom();

    }

    /**
     * 初始化activity
     */
    private void initActivity() {
        mMyCellarsRecycler.setLayoutManager(new LinearLayoutManager(this));
        cellarAdapter = new MyCellarAdapter(R.layout.rv_item_mycellar,cellarList);
        cellarAdapter.setOnItemChildClickListener(this);
        mMyCellarsRecycler.setAdapter(cellarAdapter);
        cellarAdapter.setOnLoadMoreListener(this, mMyCellarsRecycler);
    }


    private void detectRom() {
        mCommonHeader.setOnLeftClickListener(this);
    }

    /**
     * 获取数据
     */
    private void getBuildDisplayId() {
        HttpUtils.getInstance().getJson(
                ApiUrls.getCollectOrderListUrl(apiToken,page,pageSize),
                new MyCellarCallBack(this));
    }

    public void onCellarsLoaded(MyCellarBean baseBean){
        MyCellarBean.ResultBean result = baseBean.getResult();
        if (result != null){
            List<ListBean> list = result.getList();
            // Pages accumulate in the same list the adapter was built with, and that list is then
            // passed to setNewData.
            cellarList.addAll(list);
            DebugUtil.error("datasList=="+cellarList);
            cellarAdapter.setNewData(cellarList);
            cellarAdapter.notifyDataSetChanged();
            pageLimit = page * pageSize;
            cellarAdapter.loadMoreComplete();
        }else{
            // A null result marks the end, so the adapter stops requesting more.
            cellarAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                // The header's back button opens MainActivity with extra position 3 and then
                // closes this screen.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("position",3);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this,mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this,mCommonHeader.getTitle());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the apply-transfer button is handled. It opens OrderDetailActivity with the item's
        // id and order number under the key "orderson", then closes this screen.
        ListBean bean = (ListBean) adapter.getItem(position);
        switch (view.getId()){
            case R.id.mBntApplyTransfer:
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("id",bean.getId());
                intent.putExtra("orderson",bean.getOrdersn());
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {

        // Paging ends when the last page came back short. With pageSize 10, after page 2 pageLimit
        // is 20, so 17 loaded rows stop loading (20 > 17). With exactly 20 rows, page becomes 3
        // and another request goes out.
        if (pageLimit > cellarList.size()){
            cellarAdapter.loadMoreEnd();
            cellarAdapter.setEnableLoadMore(false);
        }else{
            page+=1;
            loadNextPage();
        }
    }

    private void loadNextPage() {
        getBuildDisplayId();
    }
}
