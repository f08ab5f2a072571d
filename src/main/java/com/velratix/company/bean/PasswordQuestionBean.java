package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds status, message and a result listing PasswordQuestionBean$ResultBean entries.
 */
public class PasswordQuestionBean implements Serializable {

    public int status;
    public String message;
    public List<PasswordQuestionBean$ResultBean> result;

}
