package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single CommentStatisticsBean$ResultBean as result.
 */
public class CommentStatisticsBean implements Serializable {

    public int status;
    public String message;
    public CommentStatisticsBean$ResultBean result;

}
