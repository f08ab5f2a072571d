/*
 * Adds one paged query by id, page, start and end times, type and page size, answered with a
 * BackMoneyDetailBean through callBack.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.BackMoneyDetailBean;
import com.velratix.company.base.BaseModel;
import com.velratix.company.common.event.OnNetListener;

public interface BackMoneyDetailModel2 extends BaseModel {
    void firstLodeData(String id, int page, String startTime, String endTime, int type, int pageSize, OnNetListener<BackMoneyDetailBean> callBack);
}
