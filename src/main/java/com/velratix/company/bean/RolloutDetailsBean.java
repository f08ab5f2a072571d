package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * result lists RolloutDetailsBean$ResultBean entries and is null until assigned.
 */
public class RolloutDetailsBean implements Serializable {

    public int status;
    public String message;
    public List<RolloutDetailsBean$ResultBean> result;

}
