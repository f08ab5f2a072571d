package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single MyMemberBean$ResultBean as result.
 */
public class MyMemberBean implements Serializable {

    public int status;
    public String message;
    public MyMemberBean$ResultBean result;

}
