/*
 * Nests one money summary under status and message; the summary mixes double and String fields and
 * holds one OrdersBean of String fields.
 */
package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single MineMainMoneyBean.ResultBean as result.
 */
public class MineMainMoneyBean implements Serializable {
    public int status;
    public String message;
    public MineMainMoneyBean.ResultBean result;

public static class ResultBean {

    public String unpaid;
    public String transfer_amount;
    public String uncash;
    /**
     * total, cashed and account are double while the neighbouring amounts are Strings, so only the
     * String ones need parsing for arithmetic.
     */
    public double total;
    public double cashed;
    public String transfer_orders;
    public double account;
    public MineMainMoneyBean.ResultBean.OrdersBean orders;

public static class OrdersBean {

    public String refunded;
    public String unvalued;
    /**
     * This unpaid is separate from ResultBean.unpaid; the two are set independently.
     */
    public String unpaid;
    public String paid;
    public String closed;

}

}

}
