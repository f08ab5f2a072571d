package com.velratix.company.bean;

public class RollOutMessageBean$ResultBean {

    public String mobile;
    public RollOutMessageBean$ResultBean$BankBean bank;
    /**
     * amount is a String, so parse it before any arithmetic.
     */
    public String amount;

}
