package com.velratix.company.bean;

public class PasswordQuestionBean$ResultBean {

    public String id;
    public String uniacid;
    public String title;
    public String createtime;
    public String displayorder;
    /**
     * deleted_at is a String, and this class keeps entries whatever its value.
     */
    public String deleted_at;

}
