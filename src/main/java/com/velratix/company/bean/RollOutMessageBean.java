/*
 * Nests one result holding String mobile and amount plus a BankBean with bankcard and bank, under
 * status and message.
 */
package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single RollOutMessageBean.ResultBean as result.
 */
public class RollOutMessageBean implements Serializable {

    public int status;
    public String message;
    public RollOutMessageBean.ResultBean result;

public static class ResultBean {

    public String mobile;
    public RollOutMessageBean.ResultBean.BankBean bank;
    public String amount;

public static class BankBean {

    public String bankcard;
    /**
     * This bank is a String inside BankBean, which is itself held in the result field also named
     * bank.
     */
    public String bank;

}

}

}
