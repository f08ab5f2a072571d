package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds status, message and a result listing LabelsBean.ResultBean entries.
 */
public class LabelsBean implements Serializable {

    public int status;
    public String message;
    public List<LabelsBean.ResultBean> result;

/**
 * Holds only an id and label pair, and both are Strings.
 */
public static class ResultBean {

    public String id;
    public String label;

}

}
