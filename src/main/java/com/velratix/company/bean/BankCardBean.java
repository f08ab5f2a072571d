package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Wraps an int status and a String message around a single BankCardBean.ResultBean.
 */
public class BankCardBean implements Serializable {

    public int status;
    public String message;
    public BankCardBean.ResultBean result;

/**
 * state is an int, while the card details sit in the nested bankinfo object.
 */
public static class ResultBean {

    public int state;
    public BankCardBean.ResultBean.BankinfoBean bankinfo;

/**
 * Card details are all plain Strings, and nothing in this class parses or checks them.
 */
public static class BankinfoBean {

    public String bankcard;
    public String bankcardtype;
    public String banksub;
    public String bankname;
    public String mobile;
    public String tail;
    public String detail;

}

}

}
