/*
 * Wraps one nested result whose single text value, params, is read back through a getter; nothing
 * here sets it.
 */
package com.velratix.company.bean;

public class AliRechargeBean {
    private ResultBean result;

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
