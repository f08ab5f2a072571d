/*
 * Holds status, message and one ResultBean; only ResultBean implements Serializable, and its
 * createtime is a long, not a String.
 */
package com.velratix.company.bean;

import java.io.Serializable;

public class ConfirmPayBean {

    public int status;
    public String message;
    public ConfirmPayBean.ResultBean result;

public static class ResultBean implements Serializable {

    public String id;
    public String ordersn;
    public long createtime;

}

}
