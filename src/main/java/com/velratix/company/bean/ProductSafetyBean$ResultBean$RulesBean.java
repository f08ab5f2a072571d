package com.velratix.company.bean;

/**
 * Every field is a String, including the createtime and edittime timestamps.
 */
public class ProductSafetyBean$ResultBean$RulesBean {

    public String title;
    public String id;
    public String detail;
    public String uniacid;
    public String createtime;
    public String edittime;
}
