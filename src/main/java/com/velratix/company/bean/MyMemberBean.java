package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single MyMemberBean.ResultBean as result.
 */
public class MyMemberBean implements Serializable {

    public int status;
    public String message;
    public MyMemberBean.ResultBean result;

/**
 * score and member_level are Strings, so convert them before comparing numerically.
 */
public static class ResultBean {

    public String realname;
    public String bankcard;
    public String member_level;
    public String avatar;
    public String score;

}

}
