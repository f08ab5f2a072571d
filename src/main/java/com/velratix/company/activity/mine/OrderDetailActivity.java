/*
 * Shows the transfer entries of one order in a list and lets the user start a cancel or a
 * collect-sales/refund action on each entry. initData reads the order id, sub-order label, loading
 * flag and count from the launching Intent and builds the list. It then asks the presenter for the
 * detail, and the answer comes back through showOrderDetail or showErrorMessage. An item button
 * opens a confirmation dialog whose listener object receives this activity and the tapped entry.
 * startCancelFlow and startRefundFlow show a loading dialog and post a runnable after four
 * seconds. The request methods send GET calls to URLs built from the token, order id and transfer
 * number.
 */
package com.velratix.company.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velratix.company.R;
import com.velratix.company.adapter.OrderDetailAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.bean.OrderDetailBean;
import com.velratix.company.bean.OrderDetailBean.ResultBean;
import com.velratix.company.bean.OrderDetailBean.ResultBean.TransferListBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.contract.OrderDetailView;
import com.velratix.company.model.OrderDetailModel;
import com.velratix.company.presenter.OrderDetailPresenter;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonDialog;
import com.velratix.company.views.CustomLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter, OrderDetailModel> implements BaseQuickAdapter.OnItemChildClickListener, OrderDetailView {
	@Bind(R.id.header_left)
	ImageView mHeaderLeft;
	@Bind(R.id.header_title)
	TextView mHeaderTitle;
	@Bind(R.id.my_cellars_recycler)
	RecyclerView mMyCellarsRecycler;

	/**
	 * Holds transferList as its data, so changes to that list are what the rows display.
	 */
	OrderDetailAdapter adapter;
	private String orderId;
	private boolean loading;
	private String apiToken;

	/**
	 * Launch extra. A value of 1 selects the pleasewait2 message for the detail request; any other
	 * value, including the default 0, selects pleasewait.
	 */
	int count;

	/**
	 * This list is handed to the adapter in initViews2. showOrderDetail appends to it, so a second
	 * result adds entries instead of replacing them.
	 */
	List<TransferListBean> transferList = new ArrayList<>();

	@Override
	public int getLayoutId() {
		return R.layout.activity_order_detail;
	}

	@Override
	public void initViews() {
		// Attaches this view and the model to the presenter, which requestDetail then uses.
		presenter.attach(this, model);
	}

	@Override
	public void initData() {
		setStatusBarStyle(Color.WHITE, true);
		// Empty string when no token is saved. The value is passed unchanged into every request
		// this screen makes.
		apiToken = SPUtils.getString("api_token", "");
		// Must run before requestDetail, because it fills orderId, loading and count, which
		// requestDetail sends.
		initViews2();
		requestDetail();
	}

	private void initViews2() {
		Intent intent = getIntent();
		orderId = intent.getStringExtra("id");
		String orderSon = intent.getStringExtra("orderson");
		loading = intent.getBooleanExtra("loading", false);

		count = intent.getIntExtra("count", 0);
		// The header reads send_order followed by the sub-order label. If the "orderson" extra is
		// absent, string concatenation appends the text "null".
		mHeaderTitle.setText(BaseApplication.getInstance().getResources().getString(R.string.send_order)+orderSon);
		mMyCellarsRecycler.setLayoutManager(new LinearLayoutManager(this));
		adapter = new OrderDetailAdapter(R.layout.adapter_orderdetail, transferList);
		adapter.setOnItemChildClickListener(this);
		mMyCellarsRecycler.setAdapter(adapter);
	}

	private void requestDetail() {
		// Example: count 1 passes the pleasewait2 text, while count 0 or 2 passes pleasewait,
		// together with the loading flag from the Intent.
		presenter.requestOrderDetail(apiToken,orderId,loading,
				count==1?BaseApplication.getInstance().getResources().getString(R.string.pleasewait2):
						BaseApplication.getInstance().getResources().getString(R.string.pleasewait));
	}

	@OnClick(R.id.header_left)
	void onClick(View view) {
		switch (view.getId()) {
			case R.id.header_left:
				// Back opens MyCellarActivity instead of simply returning, then finishes this
				// screen. overridePendingTransition(0, 0) after finish suppresses the switch
				// animation.
				openActivity(MyCellarActivity.class);
				finish();
				overridePendingTransition(0, 0);
				break;
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// The statistics page name is the header title set in initViews2, so onPageStart and
		// onPageEnd report the same name.
		StatService.onPageStart(this, mHeaderTitle.getText().toString());
	}

	@Override
	public void onPause() {
		super.onPause();

		StatService.onPageEnd(this, mHeaderTitle.getText().toString());
	}

	@Override
	public void
	onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// The cast holds because the adapter was built over transferList, a list of
		// TransferListBean.
		TransferListBean transferListBean = (TransferListBean)adapter.getItem(position);
		CommonDialog dialog;
		switch (view.getId()) {
			// Cancel button: the dialog shows the detailapplyrefund text and passes the entry to
			// the cancel listener.
			case R.id.cancel_btn:
				dialog = new CommonDialog(this, R.style.MyDialog, BaseApplication.getInstance().getResources().getString(R.string.detailapplyrefund),
						new OrderDetailCancelDialogListener(this, transferListBean));
				dialog.setPositiveButton(BaseApplication.getInstance().getResources().getString(R.string.sure))
						.setNegativeButton(BaseApplication.getInstance().getResources().getString(R.string.cancel3))
						.setTitle(BaseApplication.getInstance().getResources().getString(R.string.check)).show();
				break;
			// Detail button: the dialog shows the detailcollectsalesandrefund text and uses the
			// confirm listener. Any other child view id does nothing.
			case R.id.detail_btn:
				dialog = new CommonDialog(this, R.style.MyDialog, BaseApplication.getInstance().getResources().getString(R.string.detailcollectsalesandrefund),
						new OrderDetailConfirmDialogListener(this, transferListBean));
				dialog.setPositiveButton(BaseApplication.getInstance().getResources().getString(R.string.sure))
						.setNegativeButton(BaseApplication.getInstance().getResources().getString(R.string.cancel3))
						.setTitle(BaseApplication.getInstance().getResources().getString(R.string.check)).show();
				break;
		}

	}

	/**
	 * The no-argument Handler posts to the calling thread's looper, so this must run on a thread
	 * with a looper, such as the UI thread. The runnable receives the loading dialog together with
	 * the entry and status.
	 */
	final void startCancelFlow(final TransferListBean transferListBean, String title, final String status) {
		final CustomLoadingDialog dialogLoading = new CustomLoadingDialog(this, R.style.MyDialog);
		dialogLoading.setTitle(title).show();
		new Handler().postDelayed(new OrderDetailCancelRunnable(this, transferListBean, status, dialogLoading), 4000L);
	}

	void requestCancel(TransferListBean transferListBean, final String status) {
		// Sends a GET to collectSalesUrl with this entry's order id and transfer number. The
		// result goes to TransferConfirmedCallback along with the entry and status.
		HttpUtils.getInstance().getJson(ApiUrls.collectSalesUrl(apiToken, transferListBean.getOrder_id(), transferListBean.getTransfer_no()), new TransferConfirmedCallback(this,transferListBean,status));
	}

	final void startRefundFlow(final TransferListBean transferListBean, String title, final String status) {
		final CustomLoadingDialog dialogLoading = new CustomLoadingDialog(this, R.style.MyDialog);
		dialogLoading.setTitle(title).show();
		new Handler().postDelayed(new OrderDetailConfirmRunnable(this, transferListBean, status, dialogLoading), 4000L);
	}

	final void requestRefund(TransferListBean transferListBean, final String status) {
		// Only a masked token text is logged, while the order id is logged in full.
		DebugUtil.error("api_token=***");
		DebugUtil.error("order_id=" + transferListBean.getOrder_id());
		// Uses applyWineUrl and TransferCancelledCallback, the opposite pairing from
		// requestCancel.
		HttpUtils.getInstance().getJson(ApiUrls.applyWineUrl(apiToken, transferListBean.getOrder_id(), transferListBean.getTransfer_no()), new TransferCancelledCallback(this,transferListBean,status));
	}

	public void initActivity() {

	}

	public void detectRom() {

	}

	@Override
	public void showMessage(String message) {

	}

	@Override
	public void showOrderDetail(OrderDetailBean orderDetailBean) {
		// A null result leaves the list and the adapter untouched.
		if (orderDetailBean.getResult() != null) {
			ResultBean resultBean = orderDetailBean.getResult();
			String title = resultBean.getTitle();
			List<TransferListBean> mTransferList = resultBean.getTransferList();
			// Copies the order-level title onto every transfer entry before the entries are
			// appended.
			for (int i = 0; i < mTransferList.size(); i++) {
				mTransferList.get(i).title = title;
			}
			transferList.addAll(mTransferList);
			// Passes the same list instance each time, so the adapter shows every entry
			// accumulated so far.
			adapter.setNewData(transferList);
		}
	}
	/**
	 * Stays null until showErrorMessage runs. getBuildDisplayId uses a non-null value as the sign
	 * that an error dialog was shown.
	 */
	CustomLoadingDialog loadingDialog2;
	@Override
	public void showErrorMessage(String title) {
		// Each call creates a new dialog and overwrites the reference to the previous one.
		loadingDialog2 = new CustomLoadingDialog(this, R.style.MyAlertDialogStyle);
		loadingDialog2.setTitle(title);
		loadingDialog2.show();
	}
	@Override
	public void getBuildDisplayId() {
		if (loadingDialog2 != null) {
			// Posts the refresh runnable four seconds later, but only when an error dialog has
			// been created.
			new Handler().postDelayed(new OrderDetailRefreshRunnable(this), 4000L);
		}
	}

	final void requestCancelStatus() {
		// Uses the screen's own orderId with an empty transfer number, instead of a single entry's
		// values.
		HttpUtils.getInstance().getJson(ApiUrls.applyWineUrl(apiToken, orderId, ""), new FirstTransferCancelCallback(this));
	}

	final void requestRefundStatus() {
		// Mirror of requestCancelStatus, using collectSalesUrl and FirstTransferConfirmCallback.
		HttpUtils.getInstance().getJson(ApiUrls.collectSalesUrl(apiToken, orderId, ""), new FirstTransferConfirmCallback(this));
	}
}
