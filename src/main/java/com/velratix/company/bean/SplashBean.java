/*
 * Holds one result with a link and a three-level chain down to a thumb text value.
 */
package com.velratix.company.bean;

public class SplashBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String link;
        private BootpageBean bootpage;

        public String getLink() {
            return link;
        }

        /**
         * Reaching thumb means getResult().getBootpage().getBootImage().getThumb(), and any level
         * may be null, so each step needs a check.
         */
        public BootpageBean getBootpage() {
            return bootpage;
        }

        public static class BootpageBean {
            private BootImageBean bootImage;

            public BootImageBean getBootImage() {
                return bootImage;
            }

            public static class BootImageBean {
                private String thumb;

                public String getThumb() {
                    return thumb;
                }
            }
        }
    }
}
