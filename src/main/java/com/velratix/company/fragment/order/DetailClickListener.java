/*
 * Sends a tap on a row's detail control to the subclass's onDetailAction. The clicked view's tag
 * must hold the row position as an Integer, because it is unboxed and used as an index into the
 * adapter's current order list. A click refused by isFastClick() shows the slow_down toast
 * instead.
 */
package com.velratix.company.fragment.order;

import android.view.View;

import com.velratix.company.R;
import com.velratix.company.bean.OrderBean;
import com.velratix.company.utils.FastClickUtils;
import com.velratix.company.utils.ToastUitl;

class DetailClickListener implements View.OnClickListener {
    final OrderBaseFragment fragment;

    DetailClickListener(OrderBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtils.isFastClick()) {
            //调用当前子类的回调方法
            int pos = (int) v.getTag();
            //调用adapter中的方法获取当前项
            OrderBean.ResultBean bean = fragment.adapter.getOrders().get(pos);
            fragment.onDetailAction(bean);
        } else {
            ToastUitl.showShort(R.string.slow_down);
        }
    }
}
