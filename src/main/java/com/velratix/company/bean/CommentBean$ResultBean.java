package com.velratix.company.bean;

import java.util.List;

/**
 * images holds plain strings and, like every other field, is null until assigned.
 */
public class CommentBean$ResultBean {

    public String id;
    public String nickname;
    public String content;
    public String level;
    public String headimgurl;
    public String createtime;
    public List<String> images;

}
