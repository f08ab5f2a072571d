/*
 * Holds an int status, zero when missing, and one nested result with a params text value.
 */
package com.velratix.company.bean;

public class PayBean {
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String params;

        public String getParams() {
            return params;
        }
    }
}
