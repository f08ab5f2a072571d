/*
 * Reacts to a label change in the comment screen's LabelsView by resetting to page 1 and
 * requesting comments for the chosen label. The response goes to the fragment's commentsCallback.
 */
package com.velratix.company.fragment.product;

import android.view.View;

import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.bean.CommentStatisticsBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.views.LabelsView;

class LabelSelectChangeListener implements LabelsView.OnLabelSelectChangeListener {
    final ProductCommentFragment fragment;

    LabelSelectChangeListener(ProductCommentFragment productcommentfragment) {
        super();
        this.fragment = productcommentfragment;

    }

    @Override
    public void onLabelSelectChange(View view, String s1, boolean flag, int i1) {
        // Only calls with flag true send a request.
        if (flag) {
            // Position 0 maps to -1 in pageSize, and position n maps to the id of labels.get(n -
            // 1), so position 2 uses labels[1]. With empty labels and a nonzero position, pageSize
            // keeps its previous value.
            if (i1 == 0) {
                fragment.pageSize = -1;
            } else if (!fragment.labels.isEmpty()) {
                fragment.pageSize = Integer.valueOf(((CommentStatisticsBean.ResultBean.LabelsBean) fragment.labels.get(i1 - 1)).id);
            }
            fragment.page = 1;
            DebugUtil.debug((new StringBuilder()).append("labelId :::::::::::").append(fragment.pageSize).toString());
            HttpUtils.getInstance().getJson(ApiUrls.getCommentsUrl(((ProductActivity) fragment.getActivity()).productId, fragment.page, fragment.pageSize), fragment.commentsCallback);
        }
    }

}
