/*
 * Base class for the voucher tabs. It loads a voucher list into a VoucherListAdapter and, in buy
 * mode, can offer a coupon through a share popup. initViews builds the callbacks and the adapter,
 * then calls the subclass's fetchData, which calls requestVouchers. Buy-mode replies reach
 * onVouchersLoaded; other replies go through PageCallBack to the handler. From the popup, the
 * select button leads to the coupon dialog and then to an insert request whose reply reloads the
 * list.
 */
package com.velratix.company.fragment.voucher;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velratix.company.R;
import com.velratix.company.activity.VoucherActivity;
import com.velratix.company.adapter.VoucherListAdapter;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.bean.BigCustomerCouponBean;
import com.velratix.company.bean.VoucherBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonBlackDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class VoucherBaseFragment extends BaseFragment {
    @Bind(R.id.fg_voucher_listview)
    PullToRefreshListView mPullToRefreshListView;
    @Bind(R.id.fg_mine_store_main_layout)
    LinearLayout mMainLayout;
    protected VoucherListAdapter adapter;
    private ListView listView;
    /**
     * Only showSharePopup sets this. DismissClickListener and InsertCallBack call dismiss on it,
     * so they rely on the popup having been shown.
     */
    PopupWindow popupWindow;
    /**
     * Starts at 1; PullRefreshListener increments it on each pull.
     */
    int page = 1;//页码
    /**
     * True from a pull until the next reply is handled. While it is true, the reply is appended to
     * the current items; the handler or onVouchersLoaded then resets it.
     */
    boolean isRefreshing = false;
    CommonBlackDialog dialog;
    private HttpCallBack pageCallBack;
    private HttpCallBack voucherCallBack;
    private HttpCallBack refreshCallBack;
    /**
     * These two are package-private because the popup and dialog listeners pass them to their
     * requests.
     */
    HttpCallBack selectCallBack;
    HttpCallBack insertCallBack;

    @SuppressLint("HandlerLeak")
    Handler handler = new VoucherHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unused_voucher;
    }

    @Override
    public void initViews() {

        // Must run before fetchData, because the request paths pass these callback fields to
        // HttpUtils.
        initCallBacks();
        adapter = new VoucherListAdapter(getActivity(), new ItemClickListener(this),
                ((VoucherActivity) getActivity()).isBuy, ((VoucherActivity) getActivity()).codeList);
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView = mPullToRefreshListView.getRefreshableView();
        listView.setAdapter(adapter);
        ILoadingLayout loadingLayout = mPullToRefreshListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel(getString(R.string.pull_to_refresh_pull_label));
        loadingLayout.setRefreshingLabel(getString(R.string.pull_to_refresh_refreshing_label));
        loadingLayout.setReleaseLabel(getString(R.string.pull_to_refresh_release_label));
        if (((VoucherActivity) getActivity()).isBuy) {
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        mPullToRefreshListView.setOnRefreshListener(new PullRefreshListener(this));
        // This last call leaves pulling disabled whatever isBuy is, so the refresh listener fires
        // only if the mode is changed later.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        fetchData();

    }

    public ArrayList<String> getSelectedIds() {
        return adapter.getSelectedCodes();
    }

    private void initCallBacks() {
        pageCallBack = new PageCallBack(this);
        voucherCallBack = new VoucherCallBack(this);
        refreshCallBack = new RefreshCallBack(this);
        selectCallBack = new SelectCallBack(this);
        insertCallBack = new InsertCallBack(this);
    }

    protected abstract void onItemClick(View view);


    /**
     * Merges the reply into the adapter the same way VoucherHandler does, then sums datenumbers
     * over the whole list. For example, coupons with "2" and "1" give 3, and with goodsNumber 5
     * the share popup opens because 3 < 5.
     */
    void onVouchersLoaded(VoucherBean voucherBean) {
        List<VoucherBean.ResultBean> list = new ArrayList<>();
        if (isRefreshing) {
            isRefreshing = false;
            list.addAll(adapter.getVouchers());
            list.addAll(voucherBean.result);
        } else {
            list.addAll(voucherBean.result);
        }
        adapter.setVouchers(list);
        int totalNum = 0;
        for (VoucherBean.ResultBean coupon : list) {
            // Integer.valueOf throws NumberFormatException on a null or non-numeric value, which
            // stops the method before the popup check.
            totalNum += Integer.valueOf(coupon.datenumbers);
        }
        if (totalNum < ((VoucherActivity) getActivity()).goodsNumber) {
            showSharePopup();
        }
    }

    private void showSharePopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_voucher_share, null);
        popupWindow = new PopupWindow(contentView, -1, -1, true);
        TextView tvSelect = (TextView) contentView.findViewById(R.id.tv_select);
        TextView tvShare = (TextView) contentView.findViewById(R.id.tv_share);
        ImageView ivDismiss = (ImageView) contentView.findViewById(R.id.iv_dismiss);
        tvSelect.setOnClickListener(new SelectClickListener(this));
        tvShare.setOnClickListener(new ShareClickListener(this));
        ivDismiss.setOnClickListener(new DismissClickListener(this));
        popupWindow.showAtLocation(mMainLayout, Gravity.BOTTOM, -1, -1);
    }

    /**
     * The format string takes the coupon's number, deduct and limittime in that order. The dialog
     * is kept in a field so dismissDialog can close it later.
     */
    void showCouponDialog(BigCustomerCouponBean.ResultBean coupon) {
        String content = String.format(getResString(R.string.voucher_dialog_content),
                coupon.number, coupon.deduct, coupon.limittime);
        dialog = new CommonBlackDialog(getActivity(), R.style.dialogTheme, content, new InsertConfirmListener(this))
                .setNegativeButton(getResString(R.string.cancel))
                .setPositiveButton(getResString(R.string.go_use))
                .setTitle(getResString(R.string.voucher_dialog_title));
        dialog.show();
    }

    final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * In buy mode the status is ignored, the order details from VoucherActivity choose the
     * coupons, and RefreshCallBack gets the reply. Otherwise the status alone picks the list, and
     * the reply goes to PageCallBack.
     */
    protected void requestVouchers(int status, boolean buy) {
        if (buy) {
            HttpUtils.getInstance().getJson(ApiUrls.canUseCouponUrl(SPUtils.getString("api_token", ""),
                    ((VoucherActivity) getActivity()).goodsNumber, ((VoucherActivity) getActivity()).totalFee,
                    ((VoucherActivity) getActivity()).packageId, ((VoucherActivity) getActivity()).goodsId),
                    refreshCallBack);
        } else {
            HttpUtils.getInstance().getJson(ApiUrls.getCouponListUrl(status), pageCallBack);
        }
    }

    @Override
    public void initData() {

    }

    public abstract void fetchData();
}
