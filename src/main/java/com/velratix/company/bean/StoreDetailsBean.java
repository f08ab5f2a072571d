/*
 * Holds one store lookup reply: an int status, a message and a single ResultBean with the store's
 * name, contact details, address, hours and coordinates, all kept as strings.
 */
package com.velratix.company.bean;

import java.io.Serializable;

public class StoreDetailsBean implements Serializable {
    public int status;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String id;
        public String storename;
        public String logo;//图片
        public String desc;//营业描述
        public String address;//营业地址
        public String tel;//电话
        public String fetchtime;//营业时间
        public String realname;
        public String mobile;//联系电话
        public String juli;//距离
        /**
         * Coordinates and distance are strings, so callers parse them before doing any arithmetic.
         */
        public String lat;
        public String lng;
        public String uniacid;
        public String ordertype;
        public String type;
        public String saletime;
        public String status;
        public String displayorder;
        public String store_type;
        public String order_printer;
        public String order_template;
    }
}
