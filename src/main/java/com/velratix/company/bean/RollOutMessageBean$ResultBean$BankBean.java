package com.velratix.company.bean;

/**
 * bankcard and bank are plain Strings, and nothing here formats or checks them.
 */
public class RollOutMessageBean$ResultBean$BankBean {

    public String bankcard;
    public String bank;

}
