/*
 * Nests a withdraw block inside result; reading a value means walking result, then withdraw, then
 * the getter, and each level may be null.
 */
package com.velratix.company.bean;

public class GetFeeForTransferAndRefundsBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private WithdrawBean withdraw;

        public WithdrawBean getWithdraw() {
            return withdraw;
        }

        public static class WithdrawBean {
            /**
             * status and fee_method are ints and fee_rate a double, so they default to zero when
             * missing, while free_cost stays text.
             */
            private int status;
            private double fee_rate;
            private int fee_method;
            private String free_cost;

            public int getStatus() {
                return status;
            }

            public double getFee_rate() {
                return fee_rate;
            }

            public int getFee_method() {
                return fee_method;
            }

            public String getFree_cost() {
                return free_cost;
            }
        }
    }
}
