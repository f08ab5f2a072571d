/*
 * Holds a list of items, each eight text values read through getters; the list is null when the
 * source had none.
 */
package com.velratix.company.bean;

import java.util.List;

public class DiscountActiveBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private String thumb;
        private String period;
        /**
         * Start and end times are already strings, so no date parsing happens here.
         */
        private String starttime_str;
        private String endtime_str;
        /**
         * state and type are free text; any branching on them compares string values, which must
         * allow for null.
         */
        private String state;
        private String type;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPeriod() {
            return period;
        }

        public String getStarttime_str() {
            return starttime_str;
        }

        public String getEndtime_str() {
            return endtime_str;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public String getLink() {
            return link;
        }
    }
}
