package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * result lists HelpCenterBean$ResultBean entries and is null until assigned.
 */
public class HelpCenterBean implements Serializable {

    public int status;
    public String message;
    public List<HelpCenterBean$ResultBean> result;

}
