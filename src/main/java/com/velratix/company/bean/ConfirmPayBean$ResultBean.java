package com.velratix.company.bean;

import java.io.Serializable;

public class ConfirmPayBean$ResultBean implements Serializable {

    public String id;
    public String ordersn;
    /**
     * createtime is a long, unlike the String timestamps in the other beans here.
     */
    public long createtime;

}
