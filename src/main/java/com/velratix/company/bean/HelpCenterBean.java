/*
 * Carries status and message with a list of help entries whose fields are all Strings, including
 * status, createtime and displayorder.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * result lists HelpCenterBean.ResultBean entries and is null until assigned.
 */
public class HelpCenterBean implements Serializable {

    public int status;
    public String message;
    public List<HelpCenterBean.ResultBean> result;

public static class ResultBean {

    public String id;
    public String uniacid;
    public String title;
    public String content;
    public String keywords;
    /**
     * This String status belongs to each entry and is separate from the outer int status.
     */
    public String status;
    public String createtime;
    public String lastedittime;
    public String cate;
    public String displayorder;
    public String isrecommand;

}

}
