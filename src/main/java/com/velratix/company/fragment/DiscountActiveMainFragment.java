/*
 * Shows the paged list of discount activities with pull-to-refresh and load-more. A refresh or the
 * first display requests page 1 with the first-page callback. Scrolling to the end requests a
 * later page with the load-more callback, and both callbacks receive this fragment. The page
 * number is derived from how many items dataList holds, and showData replaces that list. A
 * NewbiesEvent from EventBus stores an id that item clicks attach when opening an activity's link.
 */
package com.velratix.company.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.activity.AdvertisementActivity;
import com.velratix.company.activity.login.LoginActivity;
import com.velratix.company.adapter.DiscountActiveMainAdapter;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.bean.DiscountActiveBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.common.event.NewbiesEvent;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Info:优惠活动主界面
 */

public class DiscountActiveMainFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.mHeaderLeft)
    ImageView mHeaderLeft;
    @Bind(R.id.mHeaderTitle)
    TextView mHeaderTitle;
    @Bind(R.id.mHeaderRightTv)
    TextView mHeaderRightTv;
    @Bind(R.id.mSwipeLayout)
    SwipeRefreshLayout mSwipeLayout;


    /**
     * page is 1-based: onRefresh resets it to 1 (and totalCount to 0) and each load-more step
     * sets it to the page after the items already loaded before requesting.
     */
    int page = 1;
    /**
     * Items per request, and also the divisor that turns the loaded count back into a page number.
     */
    int pageSize = 20;
    int totalCount;
    /**
     * Starts empty and is handed to the adapter; showData swaps in the response list, and
     * load-more derives the next page from its size.
     */
    List<DiscountActiveBean.ResultBean> dataList = new ArrayList<DiscountActiveBean.ResultBean>();
    DiscountActiveMainAdapter adapter;
    Gson gson = new Gson();
    /**
     * 新人专享id
     */
    private String newbiesId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activemain;
    }

    @Override
    public void initViews() {
        // Registered on each view creation and unregistered in onDestroyView, so the two must stay
        // paired.
        EventBus.getDefault().register(this);
        requestData();
        initRecyclerView();
        initListeners();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shows the empty dataList until showData supplies a response.
        adapter = new DiscountActiveMainAdapter(R.layout.item_active_orderinfo, dataList, getActivity());
        mRecyclerView.setAdapter(adapter);
    }


    private void requestData() {
        HttpUtils.getInstance().getJson(ApiUrls.getSalesUrl(page, pageSize),
                new DiscountActiveFirstPageCallback(this));
    }

    /**
     * Checks isRefreshing first, so calling it when no pull-to-refresh spinner is showing does
     * nothing.
     */
    final void stopRefresh() {
        if (mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }


    @Override
    public void initData() {

    }

    /**
     * Replaces the whole list with this response rather than appending. It then turns load-more
     * off when the items do not fill the visible list, and isFirstOnly(false) lets the scale-in
     * animation run again whenever an item reappears.
     */
    void showData(DiscountActiveBean data) {
        dataList = data.getResult();
        adapter.setNewData(dataList);
        adapter.notifyDataSetChanged();
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.isFirstOnly(false);
    }

    private void initListeners() {
        adapter.setOnItemClickListener(this);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(R.color.orange);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested as the list nears its
        // end.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    /**
     * Requires a stored api_token, otherwise opens login. With state "0" and a period other than
     * "1" it shows a not-started toast. State "1" or period "1" opens the link, so state "0" with
     * period "1" still opens it, and any other combination does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DiscountActiveBean.ResultBean item = (DiscountActiveBean.ResultBean) adapter.getItem(position);
        if (item != null) {
            if (TextUtils.isEmpty(SPUtils.getString("api_token", ""))) {
                openActivity(LoginActivity.class);
            } else if ("0".equals(item.getState()) && !"1".equals(item.getPeriod())) {//未到活动期
                ToastUitl.showShort(getString(R.string.text_active_no_start));
            } else if ("1".equals(item.getState()) || "1".equals(item.getPeriod())) {
                // Both title and link must be present, or the click does nothing.
                if (!TextUtils.isEmpty(item.getTitle()) && !TextUtils.isEmpty(item.getLink())) {
                    Intent intent = new Intent(getActivity(), AdvertisementActivity.class);
                    intent.putExtra("name", item.getTitle());
                    intent.putExtra("url", item.getLink());
                    intent.putExtra("flag", true);
                    // newbiesId is attached only when it is set and not a URL, and it must then be
                    // numeric for Integer.valueOf.
                    if (!TextUtils.isEmpty(newbiesId) && !newbiesId.contains("http"))
                        intent.putExtra("id", Integer.valueOf(newbiesId));
                    intent.putExtra("isShare", true);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        DebugUtil.error("load more.....");
        if (totalCount > dataList.size()) {
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        } else {
            // Derived from the loaded items before the request, so from page 1 this fetches page 2
            // and a retry after a failure asks for the same page again.
            page = dataList.size() / pageSize + 1;
            // With a partial page, such as 25 items, 25 / 20 + 1 gives 2, so page 2 is requested
            // again.
            requestNextPage();
        }
    }

    private void requestNextPage() {
        HttpUtils.getInstance().getJson(ApiUrls.getSalesUrl(page, pageSize),
                new DiscountActiveLoadMoreCallback(this));
    }

    /**
     * 列表下拉刷新
     */
    @Override
    public void onRefresh() {
        // Resetting page and totalCount makes the next request start the list from scratch.
        page = 1;
        totalCount = 0;
        //刷新时不允许加载更多
        adapter.setEnableLoadMore(false);
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, the same thread on which onItemClick reads newbiesId; each
     * event overwrites the previous id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHomeNewbiesId(NewbiesEvent event) {
        newbiesId = event.getMessage();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end use the same label string, so the statistics service pairs them as
        // one visit of this screen.
        StatService.onPageStart (getContext(), BaseApplication.getInstance ().getResources ().getString (R.string.text_baidu_discount));
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd (getContext(), BaseApplication.getInstance ().getResources ().getString (R.string.text_baidu_discount));
    }
}
