package com.velratix.company.bean;

import java.util.List;

/**
 * Each nested object is null until assigned, and giveaways is a list that may also be null.
 */
public class ProductBuyBean$ResultBean$SalesBean {

    public ProductBuyBean$ResultBean$SalesBean$MaxbuyBean maxbuy;
    public ProductBuyBean$ResultBean$SalesBean$MinbuyBean minbuy;
    public ProductBuyBean$ResultBean$SalesBean$UsermaxbuyBean usermaxbuy;
    public ProductBuyBean$ResultBean$SalesBean$EnoughBean enough;
    public List<ProductBuyBean$ResultBean$SalesBean$GiveawaysBean> giveaways;

}
