/*
 * Adds three loads, each answering through its own OnNetListener: a HomeBean, a UserBean from
 * loadApiToken, and an unread count given as a String.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.HomeBean;
import com.velratix.company.bean.UserBean;
import com.velratix.company.base.BaseModel;
import com.velratix.company.common.event.OnNetListener;

public interface HomeModel2 extends BaseModel {
    void lodeHomeData(OnNetListener<HomeBean> callBack);
    void loadApiToken(OnNetListener<UserBean> callBack);
    void loadUnreadCount(OnNetListener<String> callBack);
}
