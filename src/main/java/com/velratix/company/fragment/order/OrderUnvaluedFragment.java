/*
 * Lists orders waiting for a review. The primary button opens the comment screen, and the detail
 * button opens the product page; both reuse base helpers, and bean.id is converted with
 * Integer.valueOf.
 */
package com.velratix.company.fragment.order;

import com.velratix.company.activity.mine.OrderStatusType;
import com.velratix.company.bean.OrderBean;

/**
 * 待评价的订单
 */
public class OrderUnvaluedFragment extends OrderBaseFragment{
	@Override
	public void loadData() {
		//加载待评价订单
		loadOrders(OrderStatusType.UNVALUED.toString());
	}

	@Override
	protected void onPrimaryAction(OrderBean.ResultBean bean) {
		//跳转到评论页面
		openOrderComment(Integer.valueOf(bean.id), bean.thumb);
	}

	@Override
	protected void onDetailAction(OrderBean.ResultBean bean) {
		// goodsid must be numeric.
		openProductDetail(Integer.valueOf(bean.goodsid), bean.packageid);
	}
}
