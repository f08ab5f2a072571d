package com.velratix.company.bean;

/**
 * Fields such as unpaidnum and noread are Strings and need parsing before arithmetic.
 */
public class PersonalDataBean$ResultBean {

    public String unpaidnum;
    public String couponnum;
    public String name;
    public String email;
    public String personalexplain;
    public String avatar;
    public String noread;
    public String invitationnum;
    public String unvalued;

}
