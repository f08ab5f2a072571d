package com.velratix.company.bean;

import java.util.List;

/**
 * sales, goods, comment and samegoods are independent, and any of them may be null until assigned.
 */
public class ProductBuyBean$ResultBean {

    public ProductBuyBean$ResultBean$SalesBean sales;
    public ProductBuyBean$ResultBean$GoodsBean goods;
    public ProductBuyBean$ResultBean$CommentBean comment;
    public List<ProductBuyBean$ResultBean$SamegoodsBean> samegoods;

}
