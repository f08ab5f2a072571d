/*
 * Holds a list of rows, each with six text values from the response and one screen-side flag; only
 * flag can be changed from outside.
 */
package com.velratix.company.bean;

import java.util.List;

public class ApplyTransferBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Set by the screen, not by the server: true while the row shows its check box.
         */
        public boolean flag;
        /**
         * These values have getters only; flag is the one public, writable member and defaults to
         * false.
         */
        private String id;
        private String ordersn;
        private String title;
        /**
         * goodsprice, each_issue and period are strings and need parsing before arithmetic.
         */
        private String goodsprice;
        private String each_issue;
        private String period;

        public String getId() {
            return id;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public String getTitle() {
            return title;
        }

        public String getGoodsprice() {
            return goodsprice;
        }

        public String getEach_issue() {
            return each_issue;
        }

        public String getPeriod() {
            return period;
        }
    }
}
