/*
 * Holds one result of four text values read through getters; ShareMainBean reuses its ResultBean
 * as its share block.
 */
package com.velratix.company.bean;

public class XinChunBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private String content;
        private String url;
        /**
         * img is kept as text; nothing here loads or checks it.
         */
        private String img;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }
    }
}
