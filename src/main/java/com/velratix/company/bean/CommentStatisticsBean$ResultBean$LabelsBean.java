package com.velratix.company.bean;

/**
 * count is a String, so comparing two counts as text orders "10" before "9".
 */
public class CommentStatisticsBean$ResultBean$LabelsBean {

    public String id;
    public String label;
    public String count;

}
