/*
 * Lists paid orders. The primary button opens the comment screen with the order id and thumbnail,
 * and the detail button opens the product page.
 */
package com.velratix.company.fragment.order;

import com.velratix.company.activity.mine.OrderStatusType;
import com.velratix.company.bean.OrderBean;

/**
 * 已付款的订单
 */
public class OrderPaidFragment extends OrderBaseFragment{

	@Override
	public void loadData() {
		loadOrders(OrderStatusType.PAID.toString());
	}

	@Override
	protected void onPrimaryAction(OrderBean.ResultBean bean) {
		//评论动作,跳转到评论页面，并传递了订单ID
		openOrderComment(Integer.valueOf(bean.id), bean.thumb);
	}

	@Override
	protected void onDetailAction(OrderBean.ResultBean bean) {
		// goodsid must be numeric.
		openProductDetail(Integer.valueOf(bean.goodsid), bean.packageid);
	}
}
