/*
 * Page kinds for the mine screens. Each one prints as its lowercase label through toString; for
 * example, PERCFG yields "personcenter".
 */
package com.velratix.company.activity.mine;

public enum  MinePageType {
    SETFG("setting"), FEEDFG("feedback"), PERCFG("personcenter"), STORE("store"), ACCOUNT("account");

    String label;

    MinePageType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
