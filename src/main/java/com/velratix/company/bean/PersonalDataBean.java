package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single PersonalDataBean$ResultBean as result.
 */
public class PersonalDataBean implements Serializable {

    public int status;
    public String message;
    public PersonalDataBean$ResultBean result;
}
