/*
 * Receives home and user beans and the unread count as a String, plus refresh start and end
 * signals and an empty state that carries a message.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.HomeBean;
import com.velratix.company.bean.UserBean;
import com.velratix.company.base.BaseView;

public interface HomeView extends BaseView {
    void showHomeData(HomeBean data);
    void showUserData(UserBean data);
    void showUnreadCount(String data);
    void showRefreshing();
    void hideRefreshing();
    void showEmptyView(String message);
}
