/*
 * Wraps recharge detail data as rows for a sectioned list: the header constructor builds a title
 * row from a string, and the other constructor builds an item row holding one result bean that the
 * getter returns.
 */
package com.velratix.company.common;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.velratix.company.bean.RechargeDetailBean;

/**
 * @ClassName: RechargeDetailSection.java
 * @Description: 充值明细 二级分隔 Bean
 */

public class RechargeDetailSection extends SectionEntity<RechargeDetailBean.ResultBean> {

    private RechargeDetailBean.ResultBean mResultBean;

    public RechargeDetailSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * The bean is also kept in this field so the getter can return it; on header rows nothing sets
     * it, so the getter returns null.
     */
    public RechargeDetailSection(RechargeDetailBean.ResultBean resultBean) {
        super(resultBean);
        this.mResultBean = resultBean;
    }

    public RechargeDetailBean.ResultBean getRechargeDetailBean() {
        return mResultBean;
    }

}
