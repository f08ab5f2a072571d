package com.velratix.company.bean;

/**
 * All five fields are Strings, so each needs converting before any arithmetic.
 */
public class MineMainMoneyBean$ResultBean$OrdersBean {

    public String refunded;
    public String unvalued;
    public String unpaid;
    public String paid;
    public String closed;

}
