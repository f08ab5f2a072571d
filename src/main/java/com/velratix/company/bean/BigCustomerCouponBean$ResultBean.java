package com.velratix.company.bean;

/**
 * Every field, including deduct and limittime, is a String, so callers must parse any numbers.
 */
public class BigCustomerCouponBean$ResultBean {

    public String number;
    public String couponid;
    public String couponname;
    public String level;
    public String deduct;
    public String apply_times;
    public String limittime;
}
