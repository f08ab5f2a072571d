package com.velratix.company.bean;

public class MessageListBean$ResultBean {

    public String id;
    public String title;
    public String createtime;
    /**
     * isread is a String rather than a boolean, so it must be compared as text.
     */
    public String isread;
    public String thumb;

}
