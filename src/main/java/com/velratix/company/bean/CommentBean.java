package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * result is a list that stays null until assigned, rather than starting empty.
 */
public class CommentBean implements Serializable {

    public int status;
    public String message;
    public List<CommentBean$ResultBean> result;
}
