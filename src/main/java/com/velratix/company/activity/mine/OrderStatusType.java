/*
 * Order status filters whose toString returns a fixed lowercase label; for example,
 * REFUND_EXAMINING prints "refund_examining".
 */
package com.velratix.company.activity.mine;

public enum OrderStatusType {
    ALL("all"), PAID("paid"), UNPAID("unpaid"), REFUNDED("refunded"),
    UNVALUED("unvalued"), REFUND_EXAMINING("refund_examining"), REFUND_FAILED("refund_failed");

    String label;

    OrderStatusType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
