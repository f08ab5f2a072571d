/*
 * Holds status, message and a list of records whose fields are Strings except update_time, which
 * is typed Object.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * result lists RolloutDetailsBean.ResultBean entries and is null until assigned.
 */
public class RolloutDetailsBean implements Serializable {

    public int status;
    public String message;
    public List<RolloutDetailsBean.ResultBean> result;

public static class ResultBean {

    public String id;
    public String openid;
    public String uniacid;
    public String member_id;
    public String money;
    public String real_money;
    public String create_time;
    /**
     * update_time is Object, so its runtime type must be checked before casting.
     */
    public Object update_time;
    public String status;
    public String bank;
    public String card_no;
    public String remark;
    /**
     * year is kept per record; RolloutDetailsFormatBean pairs a year String of its own with a list
     * of these records.
     */
    public String year;
    public String fee;
    public String auto;
    public String area;
    public String branch;

}

}
