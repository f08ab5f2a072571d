/*
 * Holds one result with a title and a list of transfer entries. Only transfer_status can be
 * changed after the object is built, through its setter, and each entry's title is a public field.
 */
package com.velratix.company.bean;

import java.util.List;

public class OrderDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private List<TransferListBean> transferList;

        public String getTitle() {
            return title;
        }

        public List<TransferListBean> getTransferList() {
            return transferList;
        }

        public static class TransferListBean {
            /**
             * title is public with no getter, so code reads and writes it directly.
             */
            public String title;
            private String order_id;
            private String transfer_no;
            private String transfer_status;
            private String transfer_time;
            /**
             * Totals and amounts are strings and need parsing before arithmetic.
             */
            private String transfer_total;
            private String transfer_amount;

            public String getOrder_id() {
                return order_id;
            }

            public String getTransfer_no() {
                return transfer_no;
            }

            public String getTransfer_status() {
                return transfer_status;
            }

            /**
             * The only setter here; it lets a caller update one entry's status in place without
             * rebuilding the list.
             */
            public void setTransfer_status(String transfer_status) {
                this.transfer_status = transfer_status;
            }

            public String getTransfer_time() {
                return transfer_time;
            }

            public String getTransfer_total() {
                return transfer_total;
            }

            public String getTransfer_amount() {
                return transfer_amount;
            }
        }
    }
}
