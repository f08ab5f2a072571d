package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single ProductListBean$ResultBean as result.
 */
public class ProductListBean implements Serializable {

    public int status;
    public String message;
    public ProductListBean$ResultBean result;

}
