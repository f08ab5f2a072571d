/*
 * Holds a reply whose single result carries a cost value kept as a String.
 */
package com.velratix.company.bean;

import java.io.Serializable;

public class VoucherCostBean implements Serializable {
    public int status;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String cost;
    }
}
