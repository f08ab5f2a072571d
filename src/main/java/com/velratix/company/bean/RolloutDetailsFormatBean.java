/*
 * Pairs a year String with a list of RolloutDetailsBean records; unlike those beans it does not
 * implement Serializable.
 */
package com.velratix.company.bean;

import java.util.List;

public class RolloutDetailsFormatBean {
    public String year;
    public List<RolloutDetailsBean.ResultBean> resultBeans;
}
