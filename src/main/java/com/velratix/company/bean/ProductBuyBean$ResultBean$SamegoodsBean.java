package com.velratix.company.bean;

/**
 * marketprice is a String, so parse it before comparing prices.
 */
public class ProductBuyBean$ResultBean$SamegoodsBean {

    public String title;
    public String id;
    public String marketprice;

}
