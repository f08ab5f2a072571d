/*
 * Applies a page of orders on the thread of the handler's looper. It builds a fresh list and hands
 * it to the adapter. When loadingMore is set, it clears the flag and the list holds the adapter's
 * current rows followed by the new page; otherwise it holds the new page alone. For example, 10
 * rows on screen plus a 10-row page give 20 rows.
 */
package com.velratix.company.fragment.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

class OrderListHandler extends Handler{
	final OrderBaseFragment fragment;

	OrderListHandler(OrderBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public void handleMessage(Message msg) {
		if (msg != null) {
			switch (msg.what) {
				case 0:
					Bundle dataBundle = msg.getData();
					if (dataBundle != null) {
						OrderBean bean = (OrderBean) dataBundle.getSerializable("order_info");
						List<OrderBean.ResultBean> orderList = new ArrayList<OrderBean.ResultBean>();
						if (fragment.loadingMore) {
							fragment.loadingMore = false;
							//加载更多
							orderList.addAll(fragment.adapter.getOrders());
							orderList.addAll(bean.result);
						} else {
							orderList.addAll(bean.result);
						}
						//展示数据到列表
						fragment.adapter.setOrders(orderList);
					}
					break;
			}
		}
	}
}
