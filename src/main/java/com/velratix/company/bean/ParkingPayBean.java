/*
 * Holds one result with a money text and a list of orders, each eight text values read through
 * getters; nothing here writes them.
 */
package com.velratix.company.bean;

import java.util.List;

public class ParkingPayBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * money is a string, so callers parse it before arithmetic and must allow for null.
         */
        private String money;
        private List<OrdersBean> orders;

        public String getMoney() {
            return money;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        /**
         * Each order entry is independent of money; nothing here checks that the orders add up to
         * it.
         */
        public static class OrdersBean {
            private String id;
            private String ordersn;
            private String title;
            private String marketprice;
            private String goodsprice;
            /**
             * paytime is kept as text, so formatting or comparing times is left to the caller.
             */
            private String paytime;
            private String period;
            private String total;

            public String getId() {
                return id;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public String getTitle() {
                return title;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public String getPaytime() {
                return paytime;
            }

            public String getPeriod() {
                return period;
            }

            public String getTotal() {
                return total;
            }
        }
    }
}
