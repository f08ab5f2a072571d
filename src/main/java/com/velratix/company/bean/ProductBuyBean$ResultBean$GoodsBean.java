package com.velratix.company.bean;

import java.util.List;

public class ProductBuyBean$ResultBean$GoodsBean {

    public String marketprice;
    /**
     * isredwine is the only int here, while ispresell and the other flags are Strings, so each
     * needs its own check.
     */
    public int isredwine;
    public String title;
    public String id;
    public String ispresell;
    public String presellend;
    public String preselltimeend;
    public String presellstart;
    public String preselltimestart;
    public ProductBuyBean$ResultBean$GoodsBean$DefaultPackageBean default_package;
    public String total;
    public String shorttitle;
    public String subtitle;
    public List<String> thumbs;
    public List<ProductBuyBean$ResultBean$GoodsBean$RechargePackageBean> recharge_package;

}
