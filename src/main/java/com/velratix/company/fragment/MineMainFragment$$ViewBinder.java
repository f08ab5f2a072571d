/*
 * Connects the fragment's view fields to the views in its inflated layout, and disconnects them
 * again. bind looks up each of the 33 resource ids in source, casts the found view to the field's
 * declared type and stores it on the target. unbind sets the same 33 fields back to null. bind
 * must run before any fragment code touches these fields, and after unbind they stay null until
 * bind runs again.
 */
package com.velratix.company.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

/**
 * The type bound lets a subclass of MineMainFragment reuse these bindings. Fields are written
 * directly on the target, so they must stay non-private and in this package.
 */
public class MineMainFragment$$ViewBinder<T extends MineMainFragment> implements ViewBinder<T> {
  /**
   * Each pair is a lookup followed by a cast. findRequiredView throws when the id is absent from
   * source, and castView throws when the view is not of the field's type; both name the field
   * through the quoted description. Fields are assigned one at a time in this order, so a failure
   * partway leaves the earlier fields set and the later ones untouched.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Scratch holder reused for every lookup; only the cast result is kept on the target.
    View view;
    view = finder.findRequiredView(source, R.id.fg_mine_user_name_tv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.fg_mine_user_name_tv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.fg_mine_email_tv, "field 'userEmailTv'");
    target.userEmailTv = finder.castView(view, R.id.fg_mine_email_tv, "field 'userEmailTv'");
    view = finder.findRequiredView(source, R.id.fg_mine_setting_iv, "field 'settingIv'");
    target.settingIv = finder.castView(view, R.id.fg_mine_setting_iv, "field 'settingIv'");
    view = finder.findRequiredView(source, R.id.fg_mine_msg_my_circle_textview, "field 'messageTv'");
    target.messageTv = finder.castView(view, R.id.fg_mine_msg_my_circle_textview, "field 'messageTv'");
    view = finder.findRequiredView(source, R.id.fg_mine_message_iv, "field 'messIv'");
    target.messIv = finder.castView(view, R.id.fg_mine_message_iv, "field 'messIv'");
    view = finder.findRequiredView(source, R.id.fg_mine_head_image, "field 'mHeadImage'");
    target.mHeadImage = finder.castView(view, R.id.fg_mine_head_image, "field 'mHeadImage'");
    view = finder.findRequiredView(source, R.id.fg_mine_top_balance_tv, "field 'balanceTv'");
    target.balanceTv = finder.castView(view, R.id.fg_mine_top_balance_tv, "field 'balanceTv'");
    // Ids and field names do not always match: this id feeds balanceSwitch, and
    // fg_mine_discount_rl further down feeds zhuanRl. Search by id when tracing a view.
    view = finder.findRequiredView(source, R.id.fg_mine_layout_balance_icon, "field 'balanceSwitch'");
    target.balanceSwitch = finder.castView(view, R.id.fg_mine_layout_balance_icon, "field 'balanceSwitch'");
    view = finder.findRequiredView(source, R.id.fg_mine_cash_tv, "field 'cashTv'");
    target.cashTv = finder.castView(view, R.id.fg_mine_cash_tv, "field 'cashTv'");
    view = finder.findRequiredView(source, R.id.fg_mine_no_payment_tv, "field 'noCashTv'");
    target.noCashTv = finder.castView(view, R.id.fg_mine_no_payment_tv, "field 'noCashTv'");
    // These four MyCircleTextView badges are the ones showMoneyInfo shows or hides from the order
    // counts.
    view = finder.findRequiredView(source, R.id.fg_mine_payed_circle_view, "field 'mPayedCircleView'");
    target.mPayedCircleView = finder.castView(view, R.id.fg_mine_payed_circle_view, "field 'mPayedCircleView'");
    view = finder.findRequiredView(source, R.id.fg_mine_unpay_circle_view, "field 'mUnpayCircleView'");
    target.mUnpayCircleView = finder.castView(view, R.id.fg_mine_unpay_circle_view, "field 'mUnpayCircleView'");
    view = finder.findRequiredView(source, R.id.fg_mine_unvalue_circle_view, "field 'mUnvauleCircleView'");
    target.mUnvauleCircleView = finder.castView(view, R.id.fg_mine_unvalue_circle_view, "field 'mUnvauleCircleView'");
    view = finder.findRequiredView(source, R.id.fg_mine_refunded_circle_view, "field 'mRefundedCircleView'");
    target.mRefundedCircleView = finder.castView(view, R.id.fg_mine_refunded_circle_view, "field 'mRefundedCircleView'");
    view = finder.findRequiredView(source, R.id.fg_mine_payment_request_rl, "field 'paymentRl'");
    target.paymentRl = finder.castView(view, R.id.fg_mine_payment_request_rl, "field 'paymentRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_no_payment_rl, "field 'noPaymentRl'");
    target.noPaymentRl = finder.castView(view, R.id.fg_mine_no_payment_rl, "field 'noPaymentRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_refund_after_sales_rl, "field 'refundRl'");
    target.refundRl = finder.castView(view, R.id.fg_mine_refund_after_sales_rl, "field 'refundRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_evluate_rl, "field 'evluateRl'");
    target.evluateRl = finder.castView(view, R.id.fg_mine_evluate_rl, "field 'evluateRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_me_rl, "field 'meRl'");
    target.meRl = finder.castView(view, R.id.fg_mine_me_rl, "field 'meRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_me_num_tv, "field 'meNumTv'");
    target.meNumTv = finder.castView(view, R.id.fg_mine_me_num_tv, "field 'meNumTv'");
    view = finder.findRequiredView(source, R.id.fg_mine_discount_rl, "field 'zhuanRl'");
    target.zhuanRl = finder.castView(view, R.id.fg_mine_discount_rl, "field 'zhuanRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_member_rl, "field 'memberRl'");
    target.memberRl = finder.castView(view, R.id.fg_mine_member_rl, "field 'memberRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_daijinquan_rl, "field 'daijinquanRl'");
    target.daijinquanRl = finder.castView(view, R.id.fg_mine_daijinquan_rl, "field 'daijinquanRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_daijinquan_tv, "field 'daijinquanTv'");
    target.daijinquanTv = finder.castView(view, R.id.fg_mine_daijinquan_tv, "field 'daijinquanTv'");
    view = finder.findRequiredView(source, R.id.fg_mine_youhuiquan_rl, "field 'youhuiquanRl'");
    target.youhuiquanRl = finder.castView(view, R.id.fg_mine_youhuiquan_rl, "field 'youhuiquanRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_invite_rl, "field 'inviteRl'");
    target.inviteRl = finder.castView(view, R.id.fg_mine_invite_rl, "field 'inviteRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_invite_tv, "field 'inviteTv'");
    target.inviteTv = finder.castView(view, R.id.fg_mine_invite_tv, "field 'inviteTv'");
    view = finder.findRequiredView(source, R.id.fg_mine_feedback_rl, "field 'feedbackRl'");
    target.feedbackRl = finder.castView(view, R.id.fg_mine_feedback_rl, "field 'feedbackRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_share_rl, "field 'shareRl'");
    target.shareRl = finder.castView(view, R.id.fg_mine_share_rl, "field 'shareRl'");
    view = finder.findRequiredView(source, R.id.fg_mine_order_RelativeLayout, "field 'mOrderLayout'");
    target.mOrderLayout = finder.castView(view, R.id.fg_mine_order_RelativeLayout, "field 'mOrderLayout'");
    view = finder.findRequiredView(source, R.id.fg_mine_payed_iv, "field 'mFgMinePayedIv'");
    target.mFgMinePayedIv = finder.castView(view, R.id.fg_mine_payed_iv, "field 'mFgMinePayedIv'");
    view = finder.findRequiredView(source, R.id.fg_mine_unpay_iv, "field 'mFgMineUnpayIv'");
    target.mFgMineUnpayIv = finder.castView(view, R.id.fg_mine_unpay_iv, "field 'mFgMineUnpayIv'");
    // Last binding. A new @Bind field in the fragment needs its own pair here and a matching null
    // in unbind; otherwise it is never filled, or it keeps its view after unbind.
    view = finder.findRequiredView(source, R.id.fg_mine_get_wine_and_transfer_tv, "field 'mFgMineGetWineAndTransferTv'");
    target.mFgMineGetWineAndTransferTv = finder.castView(view, R.id.fg_mine_get_wine_and_transfer_tv, "field 'mFgMineGetWineAndTransferTv'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment holds no view references
   * once its view is gone. Any code that reads these fields after this point finds null.
   */
  @Override
  public void unbind(T target) {
    target.userNameTv = null;
    target.userEmailTv = null;
    target.settingIv = null;
    target.messageTv = null;
    target.messIv = null;
    target.mHeadImage = null;
    target.balanceTv = null;
    target.balanceSwitch = null;
    target.cashTv = null;
    target.noCashTv = null;
    target.mPayedCircleView = null;
    target.mUnpayCircleView = null;
    target.mUnvauleCircleView = null;
    target.mRefundedCircleView = null;
    target.paymentRl = null;
    target.noPaymentRl = null;
    target.refundRl = null;
    target.evluateRl = null;
    target.meRl = null;
    target.meNumTv = null;
    target.zhuanRl = null;
    target.memberRl = null;
    target.daijinquanRl = null;
    target.daijinquanTv = null;
    target.youhuiquanRl = null;
    target.inviteRl = null;
    target.inviteTv = null;
    target.feedbackRl = null;
    target.shareRl = null;
    target.mOrderLayout = null;
    target.mFgMinePayedIv = null;
    target.mFgMineUnpayIv = null;
    target.mFgMineGetWineAndTransferTv = null;
  }
}
