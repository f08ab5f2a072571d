/*
 * Holds status, message and a list of message entries, each with String id, title, createtime,
 * isread and thumb.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds status, message and a result listing MessageListBean.ResultBean entries.
 */
public class MessageListBean implements Serializable {

    public int status;
    public String message;
    public List<MessageListBean.ResultBean> result;

public static class ResultBean {

    public String id;
    public String title;
    public String createtime;
    /**
     * isread is a String, so callers compare its text rather than test a boolean.
     */
    public String isread;
    public String thumb;

}

}
