package com.velratix.company.bean;

/**
 * status, displayorder and isrecommand are Strings, so any numeric use needs parsing first.
 */
public class HelpCenterBean$ResultBean {

    public String id;
    public String uniacid;
    public String title;
    public String content;
    public String keywords;
    public String status;
    public String createtime;
    public String lastedittime;
    public String cate;
    public String displayorder;
    public String isrecommand;

}
