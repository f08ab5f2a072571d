/*
 * Lists unpaid orders. The primary button asks to cancel the order, and the detail button starts
 * the bind-card and agreement checks that lead to the payment screen.
 */
package com.velratix.company.fragment.order;

import com.velratix.company.activity.mine.OrderStatusType;
import com.velratix.company.bean.OrderBean;

/**
 * 待付款的订单
 */
public class OrderUnpaidFragment extends OrderBaseFragment{
	@Override
	public void loadData() {
		//加载待付款的方法
		loadOrders(OrderStatusType.UNPAID.toString());
	}

	@Override
	protected void onPrimaryAction(OrderBean.ResultBean bean) {
		//取消订单动作,显示提示框
        showCancelDialog(Integer.valueOf(bean.id));
	}

	@Override
	protected void onDetailAction(OrderBean.ResultBean bean) {
		//检查免密卡和购买协议，跳转到确认支付页面
		requestBuyCheck(bean);
	}
}
