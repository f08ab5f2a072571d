package com.velratix.company.bean;

import java.util.List;

/**
 * total is a String, and this class does not tie it to the size of list.
 */
public class ProductListBean$ResultBean {

    public String total;
    public ProductListBean$ResultBean$CategoryBean category;
    public List<ProductListBean$ResultBean$ListBean> list;

}
