/*
 * Holds a list of entries of four text values; three have setters, so a caller can rewrite an
 * entry in place, while year stays read-only.
 */
package com.velratix.company.bean;

import java.util.List;

public class RechargeDetailBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String year;
        private String pay_time;
        /**
         * pay_amount is text and needs parsing before arithmetic.
         */
        private String pay_amount;
        private String paytype_comment;

        public String getYear() {
            return year;
        }

        public String getPay_time() {
            return pay_time;
        }

        /**
         * Setters here replace the value only; they do no format or null checks.
         */
        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getPaytype_comment() {
            return paytype_comment;
        }

        public void setPaytype_comment(String paytype_comment) {
            this.paytype_comment = paytype_comment;
        }
    }
}
