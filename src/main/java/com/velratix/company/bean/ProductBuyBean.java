package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single ProductBuyBean$ResultBean, which nests the sales, goods and
 * comment data.
 */
public class ProductBuyBean implements Serializable {

    public int status;
    public String message;
    public ProductBuyBean$ResultBean result;

}
