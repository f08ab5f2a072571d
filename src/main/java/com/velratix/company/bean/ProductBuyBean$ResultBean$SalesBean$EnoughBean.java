package com.velratix.company.bean;

public class ProductBuyBean$ResultBean$SalesBean$EnoughBean {

    /**
     * Every field is a String, including enoughmoney and enoughdeduct, so both need parsing before
     * comparison.
     */
    public String limitdate;
    public String desc;
    public String displayorder;
    public String id;
    public String uniacid;
    public String title;
    public String enoughdeduct;
    public String dateendtime;
    public String datestarttime;
    public String enoughmoney;
    public String datestart;
    public String dateend;

}
