package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds the status, message and single result, like the other top-level beans here.
 */
public class BigCustomerCouponBean implements Serializable {

    public int status;
    public String message;
    public BigCustomerCouponBean$ResultBean result;

}
