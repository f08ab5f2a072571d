/*
 * Holds a voucher list reply like VoucherBean's but with a smaller entry: code, name, remark,
 * deduction and the date and hour fields only, all as strings.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

public class VoucherNewBean implements Serializable {

    public int status;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String date;
        public String code;
        public String remark;
        public String couponname;
        public String deduct;
        public String hour;
        public String hournumbers;
        public String datenumbers;
    }
}
