package com.velratix.company.bean;

/**
 * Holds only an id and label pair, and both are Strings.
 */
public class LabelsBean$ResultBean {

    public String id;
    public String label;

}
