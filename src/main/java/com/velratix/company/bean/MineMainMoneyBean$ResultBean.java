package com.velratix.company.bean;

/**
 * total, cashed and account are doubles, while unpaid, uncash and the transfer fields are Strings,
 * so they need different handling.
 */
public class MineMainMoneyBean$ResultBean {

    public String unpaid;
    public String transfer_amount;
    public String uncash;
    public double total;
    public double cashed;
    public String transfer_orders;
    public double account;
    public MineMainMoneyBean$ResultBean$OrdersBean orders;

}
