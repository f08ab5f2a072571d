/*
 * Fetches the home page data and the user's own data through the inherited model and routes each
 * answer to the inherited view.
 */
package com.velratix.company.presenter;

import com.velratix.company.bean.HomeBean;
import com.velratix.company.bean.UserBean;
import com.velratix.company.common.event.OnNetListener;

public class HomePresenter extends com.velratix.company.contract.HomePresenter {

    public void loadHomeData() {
        // Both outcomes stop the refresh indicator first, so it never keeps spinning. A failure
        // replaces the page with the empty view carrying the error text.
        model.lodeHomeData(new OnNetListener<HomeBean>() {
            @Override
            public void success(HomeBean data) {
                view.hideRefreshing();
                view.showHomeData(data);
            }

            @Override
            public void failure(String msg) {
                view.hideRefreshing();
                view.showEmptyView(msg);
            }
        });
    }

    /**
     * Member info and the unread count; both are asked only while a token is saved.
     */
    public void loadUserData() {
        // The two requests are started back to back and do not depend on each other, so their
        // answers may arrive in either order. Failures are dropped silently, leaving what the view
        // already shows.
        model.loadApiToken(new OnNetListener<UserBean>() {
            @Override
            public void success(UserBean data) {
                view.showUserData(data);
            }

            @Override
            public void failure(String msg) {
            }
        });
        model.loadUnreadCount(new OnNetListener<String>() {
            @Override
            public void success(String data) {
                view.showUnreadCount(data);
            }

            @Override
            public void failure(String msg) {
            }
        });
    }
}
