package com.velratix.company.bean;

public class ProductSafetyBean$ResultBean$SafetyBean {

    public String title;
    public String id;
    public String detail;
    public String clause1;
    public String clause1_detail;
    public String clause2;
    public String clause2_detail;
    public String uniacid;
    /**
     * tag is typed Object, so callers must check its runtime type before casting.
     */
    public Object tag;
    public String createtime;
    public String edittime;
}
