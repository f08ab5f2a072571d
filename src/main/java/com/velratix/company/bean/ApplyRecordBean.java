/*
 * Holds a list of records, each a flat set of ten text values exposed through getters only; the
 * list and each value stay null when absent, and no setter exists.
 */
package com.velratix.company.bean;

import java.util.List;

public class ApplyRecordBean {
    /**
     * result may be null or empty, so callers that iterate it must check first.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String refund_no;
        private String createtime;
        private String title;
        /**
         * Prices, totals and periods below are strings; computing with them needs parsing and a
         * guard against null or non-numeric text.
         */
        private String marketprice;
        private String total;
        private String goodsprice;
        private String period;
        private String refund_period;
        private String refund_amount;
        private String refund_status;

        public String getRefund_no() {
            return refund_no;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getTitle() {
            return title;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getTotal() {
            return total;
        }

        public String getGoodsprice() {
            return goodsprice;
        }

        public String getPeriod() {
            return period;
        }

        public String getRefund_period() {
            return refund_period;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public String getRefund_status() {
            return refund_status;
        }
    }
}
