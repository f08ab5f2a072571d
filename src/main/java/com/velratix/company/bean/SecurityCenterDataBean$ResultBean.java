package com.velratix.company.bean;

public class SecurityCenterDataBean$ResultBean {

    /**
     * All three fields are ints, so an absent value reads as 0.
     */
    public int email;
    public int trader_password;
    public int question;

}
