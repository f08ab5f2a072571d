/*
 * Pairs an int status and a message with a list of comment entries, each holding String fields and
 * a list of image strings.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {

    public int status;
    public String message;
    public List<CommentBean.ResultBean> result;

public static class ResultBean {

    public String id;
    public String nickname;
    public String content;
    public String level;
    public String headimgurl;
    public String createtime;
    /**
     * images holds plain strings per entry and stays null unless set.
     */
    public List<String> images;

}

}
