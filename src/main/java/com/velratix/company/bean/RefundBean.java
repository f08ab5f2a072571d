/*
 * Nests one refund record under status and message; every field of the record is a String,
 * including price, refund_price, apply_time and refund_time.
 */
package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single RefundBean.ResultBean as result.
 */
public class RefundBean implements Serializable {

    public int status;
    public String message;
    public RefundBean.ResultBean result;

public static class ResultBean {

    public String id;
    public String title;
    public String price;
    public String marketprice;
    public String period;
    public String total;
    public String thumb;
    public String ordersn;
    public String create_time;
    public String refund_price;
    public String remark;
    public String refund_period;
    public String refundstate;
    /**
     * refundstate and refundstatus are two separate String fields, also present on
     * OrderBean.ResultBean.
     */
    public String refundstatus;
    public String refund_no;
    public String apply_time;
    public String refund_time;
    public String goodsprice;
    public String type;

}

}
