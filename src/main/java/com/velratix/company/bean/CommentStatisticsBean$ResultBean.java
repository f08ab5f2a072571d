package com.velratix.company.bean;

import java.util.List;

/**
 * applause_rate is an int but count is a String, so the two need different handling.
 */
public class CommentStatisticsBean$ResultBean {

    public int applause_rate;
    public String count;
    public List<CommentStatisticsBean$ResultBean$LabelsBean> labels;

}
