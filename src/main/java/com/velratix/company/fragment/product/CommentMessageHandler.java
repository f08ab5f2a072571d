/*
 * Runs the UI half of the comment screen. The two HTTP callbacks post parsed beans here in a
 * Bundle, and handleMessage dispatches on message.what. Code 0 carries a CommentStatisticsBean
 * under "CommentStatistics" to showStatistics, and code 1 carries a CommentBean under "Comment" to
 * showComments.
 */
package com.velratix.company.fragment.product;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.CommentBean;
import com.velratix.company.bean.CommentStatisticsBean;

class CommentMessageHandler extends Handler {
    final ProductCommentFragment fragment;

    CommentMessageHandler(ProductCommentFragment productcommentfragment) {
        super();
        this.fragment = productcommentfragment;

    }

    @Override
    public void handleMessage(Message message) {
        if (message == null)
            return;
        Bundle bundle;
        // The what codes and bundle keys must match those set by CommentStatisticsCallBack and
        // CommentListCallBack. Any other code is ignored.
        switch (message.what) {
            case 0:
                bundle = message.getData();
                if (bundle != null) {
                    CommentStatisticsBean commentstatisticsbean = (CommentStatisticsBean) bundle.getSerializable("CommentStatistics");
                    if (commentstatisticsbean != null && commentstatisticsbean.result != null)
                        fragment.showStatistics(commentstatisticsbean.result);
                }
                break;
            case 1:
                bundle = message.getData();
                if (bundle != null) {
                    CommentBean commentbean = (CommentBean) bundle.getSerializable("Comment");
                    fragment.showComments(commentbean.result);
                }
                break;
            default:
                break;
        }
    }
}
