package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single SecurityCenterDataBean.ResultBean as result.
 */
public class SecurityCenterDataBean implements Serializable {

    public int status;
    public String message;
    public SecurityCenterDataBean.ResultBean result;

public static class ResultBean {

    /**
     * All three fields are ints, so an absent value reads as 0.
     */
    public int email;
    public int trader_password;
    public int question;

}

}
