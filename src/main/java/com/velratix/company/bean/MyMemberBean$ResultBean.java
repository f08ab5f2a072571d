package com.velratix.company.bean;

/**
 * score and member_level are Strings, so convert them before comparing numerically.
 */
public class MyMemberBean$ResultBean {

    public String realname;
    public String bankcard;
    public String member_level;
    public String avatar;
    public String score;

}
