/*
 * Adds one paged query by id, type, page, start and end times, status and page size, answered with
 * a RechargeDetailBean; here type comes before page, unlike BackMoneyDetailModel2.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.RechargeDetailBean;
import com.velratix.company.base.BaseModel;
import com.velratix.company.common.event.OnNetListener;

public interface RechargeDetailModel2 extends BaseModel {
    void firstLodeData(String id, int type, int page, String startTime, String endTime, int status, int pageSize, OnNetListener<RechargeDetailBean> callBack);
}
