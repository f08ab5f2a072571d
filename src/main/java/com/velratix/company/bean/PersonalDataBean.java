/*
 * Nests one profile result under status and message; every field is a String, even unpaidnum,
 * couponnum, noread and invitationnum.
 */
package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single PersonalDataBean.ResultBean as result.
 */
public class PersonalDataBean implements Serializable {

    public int status;
    public String message;
    public PersonalDataBean.ResultBean result;

public static class ResultBean {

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

}
