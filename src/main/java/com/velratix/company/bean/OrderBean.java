package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * result lists OrderBean$ResultBean entries and is null until assigned.
 */
public class OrderBean implements Serializable {

    public int status;
    public String message;
    public List<OrderBean$ResultBean> result;

}
