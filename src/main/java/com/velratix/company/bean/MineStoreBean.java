package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds status, message and a result listing MineStoreBean$ResultBean entries.
 */
public class MineStoreBean implements Serializable {

    public int status;
    public String message;
    public List<MineStoreBean$ResultBean> result;

}
