package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single ProductSafetyBean$ResultBean holding rules and safety.
 */
public class ProductSafetyBean implements Serializable {

    public int status;
    public String message;
    public ProductSafetyBean$ResultBean result;
}
