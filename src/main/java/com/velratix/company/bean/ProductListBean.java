/*
 * Nests one product list result under status and message: a String total, one CategoryBean and a
 * list of ListBean entries. Every field in the nested types is a String, including price fields,
 * sales and flags such as isdiscount and ispresell.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds status, message and a single ProductListBean.ResultBean as result.
 */
public class ProductListBean implements Serializable {

    public int status;
    public String message;
    public ProductListBean.ResultBean result;

public static class ResultBean {

    /**
     * This total belongs to the result and is separate from each ListBean's own total field.
     */
    public String total;
    public ProductListBean.ResultBean.CategoryBean category;
    public List<ProductListBean.ResultBean.ListBean> list;

public static class CategoryBean {

    public String id;
    public String name;
    public String isrecommand;
    public String description;
    public String displayorder;
    public String parentid;
    public String thumb;
    public String enabled;
    public String advimg;
    public String advurl;
    public String ishome;
    public String level;
    public String subname;
    public String uniacid;

}

public static class ListBean {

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

}

}
