package com.velratix.company.bean;

/**
 * num is an int, so an absent value reads as 0 rather than null.
 */
public class ProductBuyBean$ResultBean$SalesBean$MinbuyBean {

    public int num;
    public String title;

}
