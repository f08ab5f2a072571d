/*
 * Holds status, message and a list of question entries, each with String id, uniacid, title,
 * createtime, displayorder and deleted_at.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds status, message and a result listing PasswordQuestionBean.ResultBean entries.
 */
public class PasswordQuestionBean implements Serializable {

    public int status;
    public String message;
    public List<PasswordQuestionBean.ResultBean> result;

public static class ResultBean {

    public String id;
    public String uniacid;
    public String title;
    public String createtime;
    public String displayorder;
    /**
     * deleted_at is a String like the other fields and is null when unset.
     */
    public String deleted_at;

}

}
