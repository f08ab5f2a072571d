/*
 * Connects the views of a ProductBuyFragment layout to the fragment's fields and attaches click
 * listeners, in the form ButterKnife expects of a generated ViewBinder. bind looks up each view by
 * resource id in the given source, casts it to the field's type and stores it on the target. Five
 * ids also get a listener object built from this binder and the target. unbind nulls every field
 * that bind set, so bind must run before the fragment uses those fields and unbind only after it
 * stops using them.
 */
package com.velratix.company.fragment.product;

import android.view.View;

import butterknife.ButterKnife;

import com.velratix.company.R;

/**
 * T is bounded by ProductBuyFragment so the fragment's package-private fields can be assigned
 * directly. The binder keeps no state of its own between bind and unbind.
 */
public class ProductBuyFragment$$ViewBinder<T extends ProductBuyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source must hold the inflated layout. Lookups run in a fixed order, and a failure stops at
   * that view, leaving the fields before it assigned and the ones after it unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup. For clickable ids it is kept just long enough to
    // attach a listener before the next lookup overwrites it.
    View view;
    // ButterKnife's findRequiredView fails with an error built from the quoted description when
    // the id is absent from the layout. Every id in this method must therefore exist in the
    // fragment's layout.
    view = finder.findRequiredView(source, R.id.product_recharge_detail_money_container, "field 'mRechargeDetailMoneyContainer'");
    // castView converts the view to the declared type of the field. If the layout holds a
    // different widget class under this id, the cast fails and the message names this field.
    target.mRechargeDetailMoneyContainer = finder.castView(view, R.id.product_recharge_detail_money_container, "field 'mRechargeDetailMoneyContainer'");
    view = finder.findRequiredView(source, R.id.rechage_buy_tips, "field 'mBuyTips'");
    target.mBuyTips = finder.castView(view, R.id.rechage_buy_tips, "field 'mBuyTips'");
    view = finder.findRequiredView(source, R.id.num_enough, "field 'mEnoughLayout'");
    target.mEnoughLayout = finder.castView(view, R.id.num_enough, "field 'mEnoughLayout'");
    view = finder.findRequiredView(source, R.id.user_max_buy, "field 'mUserMaxLayout'");
    target.mUserMaxLayout = finder.castView(view, R.id.user_max_buy, "field 'mUserMaxLayout'");
    view = finder.findRequiredView(source, R.id.one_time_max, "field 'mOneTimeMaxLayout'");
    target.mOneTimeMaxLayout = finder.castView(view, R.id.one_time_max, "field 'mOneTimeMaxLayout'");
    view = finder.findRequiredView(source, R.id.one_time_min, "field 'mOneTimeMinLayout'");
    target.mOneTimeMinLayout = finder.castView(view, R.id.one_time_min, "field 'mOneTimeMinLayout'");
    view = finder.findRequiredView(source, R.id.buy_sales, "field 'mSalesLayout'");
    target.mSalesLayout = finder.castView(view, R.id.buy_sales, "field 'mSalesLayout'");
    view = finder.findRequiredView(source, R.id.money_off, "field 'mMoneyOffText'");
    target.mMoneyOffText = finder.castView(view, R.id.money_off, "field 'mMoneyOffText'");
    view = finder.findRequiredView(source, R.id.product_buy_max, "field 'mUserBuyMaxText'");
    target.mUserBuyMaxText = finder.castView(view, R.id.product_buy_max, "field 'mUserBuyMaxText'");
    view = finder.findRequiredView(source, R.id.one_time_buy_max, "field 'mOneTimeBuyMaxText'");
    target.mOneTimeBuyMaxText = finder.castView(view, R.id.one_time_buy_max, "field 'mOneTimeBuyMaxText'");
    view = finder.findRequiredView(source, R.id.one_time_buy_min, "field 'mOneTimeBuyMinText'");
    target.mOneTimeBuyMinText = finder.castView(view, R.id.one_time_buy_min, "field 'mOneTimeBuyMinText'");
    view = finder.findRequiredView(source, R.id.rechage_package_select, "field 'mComboGridview'");
    target.mComboGridview = finder.castView(view, R.id.rechage_package_select, "field 'mComboGridview'");
    view = finder.findRequiredView(source, R.id.rechage_num, "field 'mAdderSubtractor'");
    target.mAdderSubtractor = finder.castView(view, R.id.rechage_num, "field 'mAdderSubtractor'");
    view = finder.findRequiredView(source, R.id.recharge_total_fee, "field 'mTotalMoneyText'");
    target.mTotalMoneyText = finder.castView(view, R.id.recharge_total_fee, "field 'mTotalMoneyText'");
    view = finder.findRequiredView(source, R.id.recharge_detail, "field 'mRechargeDetailsText'");
    target.mRechargeDetailsText = finder.castView(view, R.id.recharge_detail, "field 'mRechargeDetailsText'");
    view = finder.findRequiredView(source, R.id.product_recharge_sub_title_text, "field 'mSubTitleText'");
    target.mSubTitleText = finder.castView(view, R.id.product_recharge_sub_title_text, "field 'mSubTitleText'");
    view = finder.findRequiredView(source, R.id.recharge_agreement_money_safety_text, "field 'mAgreementText'");
    target.mAgreementText = finder.castView(view, R.id.recharge_agreement_money_safety_text, "field 'mAgreementText'");
    view = finder.findRequiredView(source, R.id.recharge_voucher_hint, "field 'mVoucherText'");
    target.mVoucherText = finder.castView(view, R.id.recharge_voucher_hint, "field 'mVoucherText'");
    view = finder.findRequiredView(source, R.id.recharge_voucher_list, "field 'mVoucherListView'");
    target.mVoucherListView = finder.castView(view, R.id.recharge_voucher_list, "field 'mVoucherListView'");
    view = finder.findRequiredView(source, R.id.product_deal_rule_desc, "field 'mDealRuleLayout'");
    target.mDealRuleLayout = finder.castView(view, R.id.product_deal_rule_desc, "field 'mDealRuleLayout'");
    // The description names both the field and onClick because this view is stored and also gets a
    // listener. The same pattern repeats for comment_good_text and product_buy.
    view = finder.findRequiredView(source, R.id.product_buy_deal_rule, "field 'mDealRuleText' and method 'onClick'");
    target.mDealRuleText = finder.castView(view, R.id.product_buy_deal_rule, "field 'mDealRuleText'");
    // Each clickable id gets its own listener instance holding this binder and the target. The
    // five ids given listeners here are the same five listed in the fragment's @OnClick
    // annotation.
    view.setOnClickListener(
      new BuyClickAction(this, target)
    );
    view = finder.findRequiredView(source, R.id.product_deal_rule_details, "field 'mDealRuleDetailsText'");
    target.mDealRuleDetailsText = finder.castView(view, R.id.product_deal_rule_details, "field 'mDealRuleDetailsText'");
    view = finder.findRequiredView(source, R.id.money_safety, "field 'mMoneySafetyText'");
    target.mMoneySafetyText = finder.castView(view, R.id.money_safety, "field 'mMoneySafetyText'");
    view = finder.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout'");
    target.mCommentLayout = finder.castView(view, R.id.comment_layout, "field 'mCommentLayout'");
    view = finder.findRequiredView(source, R.id.product_evaluate_txt, "field 'mCommentCountText'");
    target.mCommentCountText = finder.castView(view, R.id.product_evaluate_txt, "field 'mCommentCountText'");
    view = finder.findRequiredView(source, R.id.comment_good_text, "field 'mCommentGoodText' and method 'onClick'");
    target.mCommentGoodText = finder.castView(view, R.id.comment_good_text, "field 'mCommentGoodText'");
    view.setOnClickListener(
      new BuyClickHandler(this, target)
    );
    view = finder.findRequiredView(source, R.id.comment_listview, "field 'mCommentListView'");
    target.mCommentListView = finder.castView(view, R.id.comment_listview, "field 'mCommentListView'");
    // product_buy is both stored as mCommitText and given a listener. Its listener is attached
    // right after the cast, before view is reused for the next id.
    view = finder.findRequiredView(source, R.id.product_buy, "field 'mCommitText' and method 'onClick'");
    target.mCommitText = finder.castView(view, R.id.product_buy, "field 'mCommitText'");
    view.setOnClickListener(
      new BuyClickRouter(this, target)
    );
    view = finder.findRequiredView(source, R.id.product_buy_bottom_discount, "field 'mBottomDiscountText'");
    target.mBottomDiscountText = finder.castView(view, R.id.product_buy_bottom_discount, "field 'mBottomDiscountText'");
    view = finder.findRequiredView(source, R.id.product_buy_bottom_price, "field 'mBottomPayText'");
    target.mBottomPayText = finder.castView(view, R.id.product_buy_bottom_price, "field 'mBottomPayText'");
    view = finder.findRequiredView(source, R.id.image_comment_line1, "field 'mCommentLineImage1'");
    target.mCommentLineImage1 = finder.castView(view, R.id.image_comment_line1, "field 'mCommentLineImage1'");
    view = finder.findRequiredView(source, R.id.image_comment_line2, "field 'mCommentLineImage2'");
    target.mCommentLineImage2 = finder.castView(view, R.id.image_comment_line2, "field 'mCommentLineImage2'");
    view = finder.findRequiredView(source, R.id.giveaways_listview, "field 'mGivewaysListView'");
    target.mGivewaysListView = finder.castView(view, R.id.giveaways_listview, "field 'mGivewaysListView'");
    // recharge_voucher_layout and product_deal_rule_share have no field in the fragment. Only a
    // listener is attached to them, and unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.recharge_voucher_layout, "method 'onClick'");
    view.setOnClickListener(
      new BuyClickDispatcher(this, target)
    );
    view = finder.findRequiredView(source, R.id.product_deal_rule_share, "method 'onClick'");
    view.setOnClickListener(
      new BuyClickForwarder(this, target)
    );
  }

  /**
   * unbind clears exactly the set of view fields that bind assigned, so the fragment stops
   * referencing the views. Listeners already set on the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.mRechargeDetailMoneyContainer = null;
    target.mBuyTips = null;
    target.mEnoughLayout = null;
    target.mUserMaxLayout = null;
    target.mOneTimeMaxLayout = null;
    target.mOneTimeMinLayout = null;
    target.mSalesLayout = null;
    target.mMoneyOffText = null;
    target.mUserBuyMaxText = null;
    target.mOneTimeBuyMaxText = null;
    target.mOneTimeBuyMinText = null;
    target.mComboGridview = null;
    target.mAdderSubtractor = null;
    target.mTotalMoneyText = null;
    target.mRechargeDetailsText = null;
    target.mSubTitleText = null;
    target.mAgreementText = null;
    target.mVoucherText = null;
    target.mVoucherListView = null;
    target.mDealRuleLayout = null;
    target.mDealRuleText = null;
    target.mDealRuleDetailsText = null;
    target.mMoneySafetyText = null;
    target.mCommentLayout = null;
    target.mCommentCountText = null;
    target.mCommentGoodText = null;
    target.mCommentListView = null;
    target.mCommitText = null;
    target.mBottomDiscountText = null;
    target.mBottomPayText = null;
    target.mCommentLineImage1 = null;
    target.mCommentLineImage2 = null;
    target.mGivewaysListView = null;
  }
}
