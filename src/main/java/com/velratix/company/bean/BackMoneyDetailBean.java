/*
 * Holds a list of entries of four text values each, read through getters; nothing here writes
 * them.
 */
package com.velratix.company.bean;

import java.util.List;

public class BackMoneyDetailBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String goods_name;
        /**
         * percent and money are strings, so any sum or ratio must parse them first.
         */
        private String percent;
        private String money;
        private String issue_time;

        public String getGoods_name() {
            return goods_name;
        }

        public String getPercent() {
            return percent;
        }

        public String getMoney() {
            return money;
        }

        public String getIssue_time() {
            return issue_time;
        }
    }
}
