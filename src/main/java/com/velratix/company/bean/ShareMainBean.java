package com.velratix.company.bean;

public class ShareMainBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private ShareBean share;
        private String friends;

        public ShareBean getShare() {
            return share;
        }

        public String getFriends() {
            return friends;
        }

        public static class ShareBean {
            private String title;
            private String content;
            private String url;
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
}
