package com.velratix.company.bean;

/**
 * enabled, ishome and level are Strings, so checks on them compare text rather than numbers or
 * booleans.
 */
public class ProductListBean$ResultBean$CategoryBean {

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
