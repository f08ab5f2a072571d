/*
 * Wraps an int status and a String message around one ResultBean whose coupon fields are all
 * Strings, including number, deduct and apply_times.
 */
package com.velratix.company.bean;

import java.io.Serializable;

public class BigCustomerCouponBean implements Serializable {

    public int status;
    public String message;
    public BigCustomerCouponBean.ResultBean result;

public static class ResultBean {

    public String number;
    public String couponid;
    public String couponname;
    public String level;
    public String deduct;
    public String apply_times;
    public String limittime;
}

}
