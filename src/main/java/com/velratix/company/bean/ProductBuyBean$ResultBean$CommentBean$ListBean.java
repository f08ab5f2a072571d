package com.velratix.company.bean;

import java.util.List;

/**
 * Carries the same fields as CommentBean$ResultBean except createtime, which is absent here.
 */
public class ProductBuyBean$ResultBean$CommentBean$ListBean {

    public String content;
    public String level;
    public String headimgurl;
    public String id;
    public String nickname;
    public List<String> images;

}
