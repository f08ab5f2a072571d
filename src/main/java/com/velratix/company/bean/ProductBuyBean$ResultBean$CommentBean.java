package com.velratix.company.bean;

import java.util.List;

/**
 * applause_rate is an int and count a String, and list is null until assigned.
 */
public class ProductBuyBean$ResultBean$CommentBean {

    public String count;
    public int applause_rate;
    public List<ProductBuyBean$ResultBean$CommentBean$ListBean> list;

}
