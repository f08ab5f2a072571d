/*
 * Holds one nested result of five text values about an app update, read only through getters;
 * nothing in these classes writes the fields.
 */
package com.velratix.company.bean;

public class AppUpdateInfoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String version_id;
        /**
         * forceUpdate is text, not a boolean, so a caller must compare its string value and handle
         * null.
         */
        private String forceUpdate;
        private String update_title;
        private String update_content;
        private String apk_url;

        public String getVersion_id() {
            return version_id;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public String getUpdate_title() {
            return update_title;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public String getApk_url() {
            return apk_url;
        }
    }
}
