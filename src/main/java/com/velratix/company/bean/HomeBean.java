/*
 * Holds one nested result that groups several lists and blocks of text values, each nested class
 * mirroring one level. Most members are private with getters, but notice, indeximg and is_spot are
 * public fields read and written directly. Any level may be null when absent, so a reader must
 * check each step, as in getResult().getSale_goods().getData().
 */
package com.velratix.company.bean;

import java.util.List;

public class HomeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * notice is a public field with no getter; code reads it directly and can replace it.
         */
        public List<NoticeBean> notice;
        private String footer;
        private List<AdvListBean> adv_list;
        /**
         * sale_goods is a single block holding its own data list, unlike the plain lists beside
         * it.
         */
        private SaleGoodsBean sale_goods;
        private List<CategorysBean> categorys;
        private List<FreshmanGoodsBean> freshman_goods;

        public String getFooter() {
            return footer;
        }

        public List<AdvListBean> getAdv_list() {
            return adv_list;
        }

        public SaleGoodsBean getSale_goods() {
            return sale_goods;
        }

        public List<CategorysBean> getCategorys() {
            return categorys;
        }

        public List<FreshmanGoodsBean> getFreshman_goods() {
            return freshman_goods;
        }

        /**
         * NoticeBean carries one public text field and no getter.
         */
        public static class NoticeBean {
            public String title;
        }

        /**
         * Each advert entry pairs a link with a name and an image value, all text read through
         * getters.
         */
        public static class AdvListBean {
            private String link;
            private String advname;
            private String thumb;

            public String getLink() {
                return link;
            }

            public String getAdvname() {
                return advname;
            }

            public String getThumb() {
                return thumb;
            }
        }

        public static class SaleGoodsBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * DataBean keeps id, title and the two presell times private, but indeximg public, so
             * that value alone can be set from outside.
             */
            public static class DataBean {
                private String id;
                private String title;
                /**
                 * Presell start and end are strings; any countdown must parse them first.
                 */
                private String preselltimestart;
                private String preselltimeend;
                public String indeximg;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPreselltimestart() {
                    return preselltimestart;
                }

                public String getPreselltimeend() {
                    return preselltimeend;
                }
            }
        }

        public static class CategorysBean {
            private String id;
            private String name;
            private String subname;
            /**
             * is_spot is public text, not a boolean; code that branches on it compares string
             * values.
             */
            public String is_spot;
            /**
             * Each category carries its own poster list, which may be null.
             */
            private List<PosterBean> poster;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSubname() {
                return subname;
            }

            public List<PosterBean> getPoster() {
                return poster;
            }

            public static class PosterBean {
                private String icon;
                private String url;

                public String getIcon() {
                    return icon;
                }

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class FreshmanGoodsBean {
            private String url;
            private String icon;
            private String title;

            public String getUrl() {
                return url;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class NavListBean {
            private String icon;
            private String navname;

            public String getIcon() {
                return icon;
            }

            public String getNavname() {
                return navname;
            }
        }
    }
}
