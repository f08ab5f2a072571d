package com.velratix.company.bean;

/**
 * discount and period are Strings, so parse them before using them as numbers.
 */
public class ProductBuyBean$ResultBean$GoodsBean$RechargePackageBean {

    public String id;
    public String discount;
    public String title;
    public String description;
    public String period;

}
