/*
 * Holds a list of entries, each six text values plus a nested list of transfer entries that carry
 * only a time.
 */
package com.velratix.company.bean;

import java.util.List;

public class TransferDetailBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String ordersn;
        private String title;
        /**
         * goodsprice, each_issue and period are strings and need parsing before arithmetic.
         */
        private String goodsprice;
        private String each_issue;
        private String period;
        /**
         * expiration_time is text, so any expiry check parses it first.
         */
        private String expiration_time;
        /**
         * transfer_list may be null or empty; a caller reading transfer times must check before
         * iterating.
         */
        private List<TransferListBean> transfer_list;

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

        public String getExpiration_time() {
            return expiration_time;
        }

        public List<TransferListBean> getTransfer_list() {
            return transfer_list;
        }

        public static class TransferListBean {
            private String transfer_time;

            public String getTransfer_time() {
                return transfer_time;
            }
        }
    }
}
