/*
 * Loads one page of recharge records through the inherited model and appends or replaces on the
 * inherited view.
 */
package com.velratix.company.presenter;

import com.velratix.company.bean.RechargeDetailBean;
import com.velratix.company.common.event.OnNetListener;

public class RechargeDetailPresenter extends com.velratix.company.contract.RechargeDetailPresenter {

    /**
     * first: a new query (shows the loading dialog) rather than the next page.
     */
    public void requestRechargeDetail(String token, int page, int size, String start, String end, int days, int months, final boolean first) {
        // Later pages (first false) neither show nor hide the dialog. Every hideLoading below is
        // guarded by the same flag, so show and hide stay paired. For example, first true gives
        // show then hide, and page 2 with first false gives neither.
        if (first) {
            view.showLoading();
        }
        model.firstLodeData(token, page, size, start, end, days, months, new OnNetListener<RechargeDetailBean>() {
            @Override
            public void success(RechargeDetailBean data) {
                if (first) {
                    view.hideLoading();
                }
                view.showRechargeDetail(data);
            }

            @Override
            public void failure(String msg) {
                if (first) {
                    view.hideLoading();
                }
                view.showMessage(msg);
            }
        });
    }
}
