/*
 * Nests one result holding a RulesBean and a SafetyBean, both with String title, id, detail,
 * uniacid, createtime and edittime; SafetyBean adds two clause and detail pairs and an untyped
 * tag.
 */
package com.velratix.company.bean;

import java.io.Serializable;

/**
 * Holds status, message and a single ProductSafetyBean.ResultBean holding rules and safety.
 */
public class ProductSafetyBean implements Serializable {

    public int status;
    public String message;
    public ProductSafetyBean.ResultBean result;

public static class ResultBean {

    public ProductSafetyBean.ResultBean.RulesBean rules;
    public ProductSafetyBean.ResultBean.SafetyBean safety;

public static class RulesBean {

    public String title;
    public String id;
    public String detail;
    public String uniacid;
    public String createtime;
    public String edittime;
}

public static class SafetyBean {

    public String title;
    public String id;
    public String detail;
    public String clause1;
    public String clause1_detail;
    public String clause2;
    public String clause2_detail;
    public String uniacid;
    /**
     * tag is typed Object, so readers must check its runtime type before casting.
     */
    public Object tag;
    public String createtime;
    public String edittime;
}

}

}
