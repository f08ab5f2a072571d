package com.velratix.company.bean;

/**
 * Every field is a String, including deduct, enough, timedays and the limit fields, so convert
 * each before use.
 */
public class ProductBuyBean$ResultBean$SalesBean$GiveawaysBean$CouponInfoBean {

    public String couponname;
    public String thumb;
    public String backtype;
    public String deduct;
    public String timedays;
    public String timestart;
    public String timeend;
    public String timelimit;
    public String enough;
    public String limitrecharge;
    public String limitgoodids;
    public String limitgoodcatetype;
    public String limitgoodtype;
    public String limitgoodcateids;

}
