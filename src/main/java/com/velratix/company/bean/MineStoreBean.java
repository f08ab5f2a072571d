/*
 * Holds status, message and a list of store entries, each a flat set of String fields; lng and lat
 * are Strings too, so they must be parsed before numeric use.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds status, message and a result listing MineStoreBean.ResultBean entries.
 */
public class MineStoreBean implements Serializable {

    public int status;
    public String message;
    public List<MineStoreBean.ResultBean> result;

public static class ResultBean {

    public String id;
    public String storename;
    public String logo;
    public String lng;
    public String lat;
    public String address;
    public String tel;
    public String type;
    public String mobile;
    public String province;
    public String city;
    public String desc;
    public String ordertype;
    public String order_template;
    public String order_printer;
    public String saletime;
    public String fetchtime;
    public String realname;
    /**
     * Per-entry String status, separate from the outer int status.
     */
    public String status;
    public String displayorder;
    public String uniacid;
    public String store_type;
    public String juli;

}

}
