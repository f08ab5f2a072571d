package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single RollOutMessageBean$ResultBean as result.
 */
public class RollOutMessageBean implements Serializable {

    public int status;
    public String message;
    public RollOutMessageBean$ResultBean result;

}
