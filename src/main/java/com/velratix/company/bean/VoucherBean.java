/*
 * Holds a voucher list reply: an int status, a message and a list of ResultBean entries, one per
 * coupon, each carrying its limits, validity window, display colours and usage flags.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

public class VoucherBean implements Serializable {
    public int status;
    public String message;
    public List<ResultBean> result;


    /**
     * Every field, including amounts, counts, flags and times such as deduct, enough, used and
     * timestart, is a String, so any numeric or yes/no use needs parsing by the consumer.
     */
    public static class ResultBean {
        public String backcredit;
        public String backmoney;
        public String backredpack;
        public String backtype;
        public String bgcolor;
        public String canused;
        public String canused_message;
        public String code;
        public String count;
        public String couponid;
        public String coupontype;
        public String date;
        public String datenumbers;
        public String deduct;
        public String discount;
        public String enough;
        public String gettime;
        public String hour;
        public String hournumbers;
        public String id;
        public String limitgoodcateids;
        public String limitgoodcatetype;
        public String limitgoodids;
        public String limitgoodtype;
        public String limitrecharge;
        public String merchid;
        public String remark;
        public String settitlecolor;
        public String tagtitle;
        public String thumb;
        public String timedays;
        public String timeend;
        public String timelimit;
        public String timestart;
        public String titlecolor;
        public String used;
        public String couponname;
    }
}
