/*
 * Keeps four String amounts in private fields behind plain getters and setters, with no status or
 * message wrapper, and formats them in toString.
 */
package com.velratix.company.bean;

import java.io.Serializable;

public class MyBackMoneyBagBean implements Serializable {
    private String total;
    private String cashed;
    private String cash;
    private String allow_cash;

    @Override
    public String toString() {
        return "MyBackMoneyBagBean{" +
                "total=" + total +
                ", cashed='" + cashed + '\'' +
                ", cash=" + cash +
                ", allow_cash=" + allow_cash +
                '}';
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCashed() {
        return cashed;
    }

    public void setCashed(String cashed) {
        this.cashed = cashed;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    /**
     * Accessor names keep the field's underscore, as getAllow_cash and setAllow_cash.
     */
    public String getAllow_cash() {
        return allow_cash;
    }

    public void setAllow_cash(String allow_cash) {
        this.allow_cash = allow_cash;
    }
}
