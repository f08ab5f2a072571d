package com.velratix.company.bean;

/**
 * Unlike the other wrapper beans, this one does not implement Serializable, though its result
 * does.
 */
public class ConfirmPayBean {

    public int status;
    public String message;
    public ConfirmPayBean$ResultBean result;

}
