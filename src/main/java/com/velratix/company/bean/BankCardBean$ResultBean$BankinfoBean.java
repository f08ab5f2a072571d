package com.velratix.company.bean;

/**
 * Card details are all plain Strings, and nothing in this class parses or checks them.
 */
public class BankCardBean$ResultBean$BankinfoBean {

    public String bankcard;
    public String bankcardtype;
    public String banksub;
    public String bankname;
    public String mobile;
    public String tail;
    public String detail;

}
