/*
 * Holds a list of entries of eleven text values read through getters. The entry class is
 * Serializable, so one entry can be put into an Intent or Bundle on its own, while the outer class
 * is not.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

public class RefundsAndAfterSalesBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Serializing works because every field is a String; adding a field of a non-serializable type
     * would make serializing an entry fail.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String ordersn;
        private String createtime;
        private String title;
        private String marketprice;
        private String total;
        private String goodsprice;
        private String period;
        /**
         * remain_period is text; comparing it with period needs both parsed.
         */
        private String remain_period;
        private String type;
        private String refund_amount;

        public String getId() {
            return id;
        }

        public String getOrdersn() {
            return ordersn;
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

        public String getRemain_period() {
            return remain_period;
        }

        public String getType() {
            return type;
        }

        public String getRefund_amount() {
            return refund_amount;
        }
    }
}
