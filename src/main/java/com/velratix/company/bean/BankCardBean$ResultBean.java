package com.velratix.company.bean;

/**
 * state is an int, while the card details sit in the nested bankinfo object.
 */
public class BankCardBean$ResultBean {

    public int state;
    public BankCardBean$ResultBean$BankinfoBean bankinfo;

}
