/*
 * Base for the order-list tabs: it loads orders one page at a time for the status a subclass
 * names, shows them in a pull-to-refresh list and runs the per-row actions. Subclasses supply
 * loadData and the two row callbacks. The listener and callback classes in this package work
 * directly on its package-private fields, such as page, loadingMore, adapter, selectedOrder and
 * both dialogs. Paying an unpaid order runs as a chain: requestBuyCheck, the optional bind-card
 * dialog and screen, the agreement check or agreement screen, then openConfirmPay.
 * onActivityResult links these steps through request codes 0 and 2.
 */
package com.velratix.company.fragment.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velratix.company.R;
import com.velratix.company.activity.ConfirmPayActivity;
import com.velratix.company.activity.mine.MyOrderActivity;
import com.velratix.company.activity.order.OrderCommentActivity;
import com.velratix.company.activity.order.RefundedDetailsActivity;
import com.velratix.company.activity.product.MemberBuyDealActivity;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.adapter.OrderListAdapter;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.bean.ConfirmPayBean;
import com.velratix.company.bean.OrderBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonDialog;

import java.util.HashMap;
import java.util.Map;

public abstract class OrderBaseFragment extends BaseFragment {
	@Bind(R.id.fg_order_listview)
	PullToRefreshListView mPullToRefreshListView;
	/**
	 * These are handed to the adapter for each row's primary and detail controls, and both
	 * listeners find the row through the clicked view's tag.
	 */
	private View.OnClickListener itemActionListener;
	private View.OnClickListener itemDetailListener;
	private HttpUtils.HttpCallBack listCallback;
	private HttpUtils.HttpCallBack cancelCallback;
	private ListView listView;
	protected OrderListAdapter adapter;
	/**
	 * Created on the first showCancelDialog call and reused after that.
	 */
	CommonDialog cancelOrderDialog;
	CommonDialog bindCardDialog;
	//存放当前选择的取消订单的订单ID
	private int orderId = -1;
	private HttpUtils.HttpCallBack buyCheckCallback;
	//存储当前点击项，用于点击领取免密卡后使用
	OrderBean.ResultBean selectedOrder;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_order;
	}

	@Override
	public void initViews() {
	}

	//存储页码,每次进入重置为1
	int page = 1;
	//表明是否为加载更多
	boolean loadingMore = false;

	/**
	 * initCallbacks must run before the adapter is built, because the adapter receives the two row
	 * listeners that it creates. PULL_FROM_END makes pulling at the end the list's only gesture,
	 * and that gesture serves as load-more.
	 */
	@Override
	protected void initData() {
		initBindCardDialog();
		initCallbacks();
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		listView = mPullToRefreshListView.getRefreshableView();
		// getLoadingLayoutProxy(false, true) changes only the end-side labels, which are the ones
		// that PULL_FROM_END shows.
		ILoadingLayout startLabels = mPullToRefreshListView
				.getLoadingLayoutProxy(false, true);
		startLabels.setPullLabel(getResString(R.string.pull_to_load));// 刚下拉时，显示的提示
		startLabels.setRefreshingLabel(getResString(R.string.reloading));// 刷新时
		startLabels.setReleaseLabel(getResString(R.string.release_to_load));// 下来达到一定距离时，显示的提示

		//设置适配器
		adapter = new OrderListAdapter(getActivity(), itemActionListener, itemDetailListener);
		listView.setAdapter(adapter);

		mPullToRefreshListView.setOnRefreshListener(new LoadMoreListener(this));
	}

	private void initCallbacks() {
		itemActionListener = new PrimaryActionClickListener(this);

		itemDetailListener = new DetailClickListener(this);

		listCallback = new OrderListCallback(this, getContext());

		cancelCallback = new CancelOrderCallback(this);

		buyCheckCallback = new BuyCheckCallback(this);
	}

	/**
	 * 刷新支付状态,如果没有同意购买协议则跳转到协议显示页面
	 */
	final void refreshPayStatus() {
		// Runs once the card check passes. BuyDealCallback then either opens the agreement screen
		// or goes straight to payment for selectedOrder.
		HttpUtils httpUtils = HttpUtils.getInstance();
		//判断当前会员是否同意购买协议
		httpUtils.getJson(ApiUrls.checkShowBuyprotocolUrl(), new BuyDealCallback(this));
	}

	private void initBindCardDialog() {
		bindCardDialog = new CommonDialog(getActivity(), R.style.dialog, getResString(R.string.request_bind_card_text), new BindCardDialogListener(this)).setNegativeButton(getResString(R.string.cancel)).setPositiveButton(getResString(R.string.get_card)).setTitle(getResString(R.string.tips));
		// Touching outside the dialog does not close it, so the user must choose cancel or get
		// card.
		bindCardDialog.setCanceledOnTouchOutside(false);
	}

	//分页加载数据
	protected void loadOrders(String type) {
		// Reads the shared page field. onResume resets it to 1, and LoadMoreListener increments it
		// before calling loadData.
		HttpUtils.getInstance().getJson(ApiUrls.getOrdersUrl(type, page), listCallback);
	}

	//定义加载数据的抽象方法
	public abstract void loadData();

	//根据资源id获取字符串描述
	@Override
	public String getResString(int id) {
		return getResources().getString(id);
	}

	//根据资源id获取颜色的代码
	@Override
	protected int getResColor(int id) {
		return getResources().getColor(id);
	}

	/**
	 * 定义主按钮点击时的回调方法
	 *
	 * @param bean 被点击的bean
	 */
	protected abstract void onPrimaryAction(OrderBean.ResultBean bean);

	/**
	 * 定义详情按钮点击时的回调方法
	 *
	 * @param bean
	 */
	protected abstract void onDetailAction(OrderBean.ResultBean bean);

	/**
	 * 显示取消订单的对话框
	 *
	 * @param orderId 订单ID
	 */
	protected void showCancelDialog(int orderId) {
		// The id is kept for cancelOrder, which the dialog listener calls on confirm; each call
		// here overwrites the previous id.
		this.orderId = orderId;
		if (cancelOrderDialog == null) {
			cancelOrderDialog = new CommonDialog(getActivity(), R.style.dialog, "",
					new CancelOrderDialogListener(this)).setTitle(getResString(R.string.cancel_order_dialog_title))
					.setPositiveButton(getResString(R.string.confirm))
					.setNegativeButton(getResString(R.string.cancel));
		}
		cancelOrderDialog.show();
	}

	/**
	 * 跳转到商品详情页面
	 *
	 * @param id        商品ID
	 * @param packageId 商品规格ID
	 */
	protected void openProductDetail(int id, String packageId) {
		Intent intent = new Intent(getActivity(), ProductActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("packageId", packageId);
		startActivity(intent);
	}

	/**
	 * 跳转到商品支付页面
	 *
	 * @param resultBean
	 */
	protected void openConfirmPay(OrderBean.ResultBean resultBean) {
		// Only ordersn, time and id go into the ConfirmPayBean; price, total, period and title
		// travel as separate extras. period must be a numeric string, or parseInt throws.
		ConfirmPayBean.ResultBean bean = new ConfirmPayBean.ResultBean();
		//转换一些数据
		bean.ordersn = resultBean.ordersn;
		bean.createtime = Long.valueOf(resultBean.time);
		bean.id = resultBean.id;
		Intent intent = new Intent(getActivity(), ConfirmPayActivity.class);
		intent.putExtra("confirmPayBean", bean);
		intent.putExtra("payPrice", Float.valueOf(resultBean.price));
		intent.putExtra("count", resultBean.total);
		intent.putExtra("packageMonth", Integer.parseInt(resultBean.period));
		intent.putExtra("name", resultBean.title);

		startActivity(intent);
	}

	/**
	 * 检查用户是否绑定了免密卡
	 */
	protected void requestBuyCheck(OrderBean.ResultBean bean) {
		//存储当前的bean
		selectedOrder = bean;
		// selectedOrder is set before the request because BuyDealCallback and onActivityResult
		// read it later to open payment.
		HttpUtils.getInstance().getJson(ApiUrls.checkBindUrl(1), buyCheckCallback);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		DebugUtil.debug("orderfragment  requestCode::::::" + requestCode);
		DebugUtil.debug("orderfragment  resultCode::::::" + resultCode);
		// Request code 0 comes back from BindCardActivity, 1 from OrderCommentActivity and 2 from
		// MemberBuyDealActivity.
		switch (requestCode) {
			case 0:
				// Once a card is bound, the agreement screen opens directly, without the agreement
				// check that refreshPayStatus sends.
				if (resultCode == Activity.RESULT_OK) {
					Intent intent = new Intent(getActivity(), MemberBuyDealActivity.class);
					startActivityForResult(intent, 2);
				}
				break;
			// Any result from the comment screen reinitialises the host activity, which must be a
			// MyOrderActivity for the cast to succeed.
			case 1:
				((MyOrderActivity) getActivity()).initActivity();
				break;
			case 2:
				if (resultCode == Activity.RESULT_OK) {
					//确定同意了购买协议，跳转到确定支付页面
					openConfirmPay(selectedOrder);
				}
				break;
		}
	}

	/**
	 * 进入评论页面,用于评论商品
	 *
	 * @param orderId 订单ID
	 */
	protected void openOrderComment(int orderId, String imageUrl) {
		Intent intent = new Intent(getActivity(), OrderCommentActivity.class);
		intent.putExtra("orderId", orderId);
		intent.putExtra("imageUrl", imageUrl);
		startActivityForResult(intent, 1);
	}

	/**
	 * 发送取消订单的请求
	 */
	final void cancelOrder() {
		//发送取消的请求
		Map<String, String> params = new HashMap<>();
		// The token defaults to an empty string when none is stored. orderid is whatever
		// showCancelDialog stored last, or -1 if it never ran.
		params.put("api_token", SPUtils.getString("api_token", ""));
		params.put("orderid", String.valueOf(orderId));
		HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.cancelOrder", params,
				cancelCallback);
	}

	/**
	 * 在主线程中把加载到的订单展示到列表
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new OrderListHandler(this);

	/**
	 * 跳转到退款详情页面
	 */
	protected void openRefundDetails(String orderId) {
		Intent intent = new Intent(getActivity(), RefundedDetailsActivity.class);
		intent.putExtra("orderId", orderId);
		startActivity(intent);
	}

	/**
	 * Null unless a subclass sets it. Only OrderRefundedFragment does, and that turns on reply
	 * logging in OrderListCallback.
	 */
	public String statusFilter = null;

	//重写onResume方法来刷新页面
	@Override
	public void onResume() {
		super.onResume();
		//重新加载
		page = 1;
		// Every resume reloads from page 1, and the handler replaces the rows unless loadingMore
		// is still set.
		loadData();
	}
}
