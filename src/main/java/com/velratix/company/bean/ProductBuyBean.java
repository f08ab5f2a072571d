/*
 * Describes one product view as a tree: the result holds a SalesBean, a GoodsBean, a CommentBean
 * and a list of SamegoodsBean entries. SalesBean groups three num/title beans (maxbuy, minbuy,
 * usermaxbuy), an EnoughBean and a list of giveaways, each with its own CouponInfoBean. GoodsBean
 * carries the product's String fields, thumbnail strings, one default package id and a list of
 * recharge packages. All nested types are public-field holders, and only the outer class
 * implements Serializable.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds status, message and a single ProductBuyBean.ResultBean, which nests the sales, goods and
 * comment data.
 */
public class ProductBuyBean implements Serializable {

    public int status;
    public String message;
    public ProductBuyBean.ResultBean result;

public static class ResultBean {

    public ProductBuyBean.ResultBean.SalesBean sales;
    public ProductBuyBean.ResultBean.GoodsBean goods;
    public ProductBuyBean.ResultBean.CommentBean comment;
    public List<ProductBuyBean.ResultBean.SamegoodsBean> samegoods;

/**
 * This CommentBean is nested here and is a separate type from the top-level CommentBean class; its
 * count is a String while applause_rate is an int.
 */
public static class CommentBean {

    public String count;
    public int applause_rate;
    public List<ProductBuyBean.ResultBean.CommentBean.ListBean> list;

/**
 * Carries the same fields as CommentBean.ResultBean except createtime, which is absent here.
 */
public static class ListBean {

    public String content;
    public String level;
    public String headimgurl;
    public String id;
    public String nickname;
    public List<String> images;

}

}

public static class GoodsBean {

    public String marketprice;
    /**
     * isredwine is an int while other goods flags such as ispresell are Strings.
     */
    public int isredwine;
    public String title;
    public String id;
    public String ispresell;
    public String presellend;
    public String preselltimeend;
    public String presellstart;
    public String preselltimestart;
    /**
     * default_package holds only an id, unlike RechargePackageBean, which adds discount, title,
     * description and period.
     */
    public ProductBuyBean.ResultBean.GoodsBean.DefaultPackageBean default_package;
    public String total;
    public String shorttitle;
    public String subtitle;
    public List<String> thumbs;
    public List<ProductBuyBean.ResultBean.GoodsBean.RechargePackageBean> recharge_package;

public static class DefaultPackageBean {

    public String id;

}

public static class RechargePackageBean {

    public String id;
    public String discount;
    public String title;
    public String description;
    public String period;

}

}

public static class SalesBean {

    public ProductBuyBean.ResultBean.SalesBean.MaxbuyBean maxbuy;
    public ProductBuyBean.ResultBean.SalesBean.MinbuyBean minbuy;
    public ProductBuyBean.ResultBean.SalesBean.UsermaxbuyBean usermaxbuy;
    public ProductBuyBean.ResultBean.SalesBean.EnoughBean enough;
    public List<ProductBuyBean.ResultBean.SalesBean.GiveawaysBean> giveaways;

public static class EnoughBean {

    public String limitdate;
    public String desc;
    public String displayorder;
    public String id;
    public String uniacid;
    public String title;
    public String enoughdeduct;
    public String dateendtime;
    public String datestarttime;
    public String enoughmoney;
    public String datestart;
    public String dateend;

}

public static class GiveawaysBean {

    public String sendnum;
    public String title;
    public String couponid;
    public String starttime;
    public String endtime;
    public String enough;
    /**
     * coupon_info nests the coupon's details under each giveaway; enough appears both here and in
     * CouponInfoBean as separate Strings.
     */
    public ProductBuyBean.ResultBean.SalesBean.GiveawaysBean.CouponInfoBean coupon_info;

public static class CouponInfoBean {

    public String couponname;
    public String thumb;
    public String backtype;
    public String deduct;
    public String timedays;
    public String timestart;
    public String timeend;
    public String timelimit;
    public String enough;
    public String limitrecharge;
    public String limitgoodids;
    public String limitgoodcatetype;
    public String limitgoodtype;
    public String limitgoodcateids;

}

}

/**
 * MaxbuyBean, MinbuyBean and UsermaxbuyBean have identical int num and String title fields but are
 * distinct types, so one cannot be assigned to another's field.
 */
public static class MaxbuyBean {

    public int num;
    public String title;

}

public static class MinbuyBean {

    public int num;
    public String title;

}

public static class UsermaxbuyBean {

    public int num;
    public String title;

}

}

/**
 * Each similar-goods entry carries only title, id and marketprice.
 */
public static class SamegoodsBean {

    public String title;
    public String id;
    public String marketprice;

}

}

}
