package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single RefundBean$ResultBean as result.
 */
public class RefundBean implements Serializable {

    public int status;
    public String message;
    public RefundBean$ResultBean result;

}
