package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single MineMainMoneyBean$ResultBean as result.
 */
public class MineMainMoneyBean implements Serializable {
    public int status;
    public String message;
    public MineMainMoneyBean$ResultBean result;

}
