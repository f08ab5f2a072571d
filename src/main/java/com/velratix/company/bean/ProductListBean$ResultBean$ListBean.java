package com.velratix.company.bean;

public class ProductListBean$ResultBean$ListBean {

    /**
     * All prices, including maxprice and minprice, are Strings, and their text order differs from
     * numeric order.
     */
    public String maxprice;
    public String hasoption;
    public String type;
    public String isdiscount;
    public String ispresell;
    public String thumb;
    public String productprice;
    public String sales;
    public String title;
    public String bargain;
    public String total;
    public String marketprice;
    public String minprice;
    public String id;
    public String description;
    public String salesreal;
    public String isdiscount_time;
    public String isdiscount_discounts;
}
