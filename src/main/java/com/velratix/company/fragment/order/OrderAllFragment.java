/*
 * Lists orders of every status, so each action depends on the row's statueType.
 */
package com.velratix.company.fragment.order;

import com.velratix.company.activity.mine.OrderStatusType;
import com.velratix.company.bean.OrderBean;

/**
 * 显示所有的订单
 */
public class OrderAllFragment extends OrderBaseFragment{
	@Override
	public void loadData() {
		loadOrders(OrderStatusType.ALL.toString());
	}

	@Override
	protected void onPrimaryAction(OrderBean.ResultBean bean) {
		// Unpaid rows get the cancel dialog and unvalued rows open the comment screen; any other
		// status ignores the primary button.
		if (bean.statueType.equals(OrderStatusType.UNPAID)){
			//跳转到取消订单的页面
			showCancelDialog(Integer.valueOf(bean.id));
		} else if (bean.statueType.equals(OrderStatusType.UNVALUED)){
			//跳转到待评价页面
			openOrderComment(Integer.valueOf(bean.id), bean.thumb);
		}
	}

	@Override
	protected void onDetailAction(OrderBean.ResultBean bean) {
		// Paid and unvalued rows open the product page, and unpaid rows start the card and
		// agreement checks that come before payment. The three refund states open the refund
		// details.
		if (bean.statueType.equals(OrderStatusType.PAID) || bean.statueType.equals(OrderStatusType.UNVALUED)){
			openProductDetail(Integer.valueOf(bean.goodsid), bean.packageid);
		} else if (bean.statueType.equals(OrderStatusType.UNPAID)){
			requestBuyCheck(bean);
		} else if (bean.statueType.equals(OrderStatusType.REFUNDED) || bean.statueType.equals(OrderStatusType.REFUND_EXAMINING)
				|| bean.statueType.equals(OrderStatusType.REFUND_FAILED)){
			openRefundDetails(bean.id);
		}
	}
}
