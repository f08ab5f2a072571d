/*
 * Lists refunded orders, setting statusFilter before each load so that OrderListCallback logs the
 * replies. The primary button does nothing, and the detail button opens the refund details.
 */
package com.velratix.company.fragment.order;

import com.velratix.company.activity.mine.OrderStatusType;
import com.velratix.company.bean.OrderBean;

/**
 * 已退款的订单
 */
public class OrderRefundedFragment extends OrderBaseFragment{
	@Override
	public void loadData() {
		//加载已退款订单列表
		statusFilter = OrderStatusType.REFUNDED.toString();
		loadOrders(OrderStatusType.REFUNDED.toString());
	}

	@Override
	protected void onPrimaryAction(OrderBean.ResultBean bean) {

	}

	@Override
	protected void onDetailAction(OrderBean.ResultBean bean) {
		//跳转到退款的详情页面
		openRefundDetails(bean.id);
	}
}
