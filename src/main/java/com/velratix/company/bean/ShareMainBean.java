/*
 * Holds one result that reuses XinChunBean.ResultBean for its share block and adds a friends text
 * value.
 */
package com.velratix.company.bean;

public class ShareMainBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private XinChunBean.ResultBean share;
        private String friends;

        public XinChunBean.ResultBean getShare() {
            return share;
        }

        public String getFriends() {
            return friends;
        }
    }
}
