/*
 * Holds status, message and a list of order entries; each ResultBean implements Serializable on
 * its own and holds String order fields plus an OrderStatusType value.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;
import com.velratix.company.activity.mine.OrderStatusType;

/**
 * result lists OrderBean.ResultBean entries and is null until assigned.
 */
public class OrderBean implements Serializable {

    public int status;
    public String message;
    public List<OrderBean.ResultBean> result;

public static class ResultBean implements Serializable {

    public String id;
    public String ordersn;
    public String title;
    public String price;
    public String total;
    public String thumb;
    public String status;
    public String time;
    public String createtime;
    public String goodsid;
    public String packageid;
    public String iscomment;
    public String refundstatus;
    public String refundstate;
    public String refundid;
    /**
     * statueType is the only non-String field in an entry, typed with OrderStatusType from the
     * activity.mine package, so this bean depends on that class.
     */
    public OrderStatusType statueType;
    public String discount;
    public String goodsprice;
    public String refundprice;
    public String refundtime;
    public String single_price;
    public String period;

}

}
