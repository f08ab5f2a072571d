package com.velratix.company.bean;

/**
 * coupon_info is a separate object from couponid and may be null until assigned.
 */
public class ProductBuyBean$ResultBean$SalesBean$GiveawaysBean {

    public String sendnum;
    public String title;
    public String couponid;
    public String starttime;
    public String endtime;
    public String enough;
    public ProductBuyBean$ResultBean$SalesBean$GiveawaysBean$CouponInfoBean coupon_info;

}
