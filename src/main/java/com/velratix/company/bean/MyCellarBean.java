/*
 * Holds one result wrapping a list of entries, each six text values read through getters; result,
 * list and any value may be null.
 */
package com.velratix.company.bean;

import java.util.List;

/**
 * The list sits one level down, so readers go through getResult().getList().
 */
public class MyCellarBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String ordersn;
            private String title;
            /**
             * total, period and goodsprice are strings; computing with them needs parsing first.
             */
            private String total;
            private String period;
            private String goodsprice;

            public String getId() {
                return id;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public String getTitle() {
                return title;
            }

            public String getTotal() {
                return total;
            }

            public String getPeriod() {
                return period;
            }

            public String getGoodsprice() {
                return goodsprice;
            }
        }
    }
}
