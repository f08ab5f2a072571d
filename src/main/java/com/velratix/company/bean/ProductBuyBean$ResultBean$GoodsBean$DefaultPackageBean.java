package com.velratix.company.bean;

/**
 * Carries only an id, held as a String like the other package ids.
 */
public class ProductBuyBean$ResultBean$GoodsBean$DefaultPackageBean {

    public String id;

}
