/*
 * Nests one statistics result under status and message: an int applause_rate, a String count and a
 * list of LabelsBean entries, each with its own String count.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds status, message and a single CommentStatisticsBean.ResultBean as result.
 */
public class CommentStatisticsBean implements Serializable {

    public int status;
    public String message;
    public CommentStatisticsBean.ResultBean result;

public static class ResultBean {

    public int applause_rate;
    public String count;
    public List<CommentStatisticsBean.ResultBean.LabelsBean> labels;

/**
 * This nested LabelsBean is a separate type from the top-level LabelsBean class, which has no
 * count field.
 */
public static class LabelsBean {

    public String id;
    public String label;
    public String count;

}

}

}
