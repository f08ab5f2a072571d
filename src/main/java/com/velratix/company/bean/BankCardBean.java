package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Wraps an int status and a String message around a single BankCardBean$ResultBean.
 */
public class BankCardBean implements Serializable {

    public int status;
    public String message;
    public BankCardBean$ResultBean result;

}
