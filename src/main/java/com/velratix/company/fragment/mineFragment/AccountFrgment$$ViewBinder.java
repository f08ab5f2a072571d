/*
 * Butter Knife binder for AccountFrgment. bind looks up each required view by id in the source,
 * failing on a missing id, and casts each one into its matching field. Every clickable view gets
 * its own listener object built from this binder and the target. unbind nulls the thirteen view
 * fields.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.velratix.company.R;

public class AccountFrgment$$ViewBinder<T extends AccountFrgment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The last argument of findRequiredView only describes the binding in the error raised
        // when the id is missing.
        view = finder.findRequiredView(source, R.id.text_balance, "field 'mBalanceText'");
        // castView takes its type from the target field, so a layout view of a different class
        // fails here instead of later.
        target.mBalanceText = finder.castView(view, R.id.text_balance, "field 'mBalanceText'");

        view = finder.findRequiredView(source, R.id.text_card_message, "field 'mCardMessageText'");
        target.mCardMessageText = finder.castView(view, R.id.text_card_message, "field 'mCardMessageText'");

        // This view is both a field and a click target, so it is cast into mUnbindText and also
        // given a listener.
        view = finder.findRequiredView(source, R.id.text_unbind_or_bind_card, "field 'mUnbindText' and method 'onClick'");
        target.mUnbindText = finder.castView(view, R.id.text_unbind_or_bind_card, "field 'mUnbindText'");
        // The six ids that receive listeners here are the same six listed in @OnClick on
        // AccountFrgment.onClick.
        view.setOnClickListener(new AccountBankCardClickListener(this, target));

        view = finder.findRequiredView(source, R.id.text_get_code, "field 'mGetCodeText' and method 'onClick'");
        target.mGetCodeText = finder.castView(view, R.id.text_get_code, "field 'mGetCodeText'");
        view.setOnClickListener(new AccountGetCodeClickListener(this, target));

        view = finder.findRequiredView(source, R.id.text_code_tips, "field 'mCodeTipsText'");
        target.mCodeTipsText = finder.castView(view, R.id.text_code_tips, "field 'mCodeTipsText'");

        view = finder.findRequiredView(source, R.id.edit_rollout, "field 'mRolloutEdit'");
        target.mRolloutEdit = finder.castView(view, R.id.edit_rollout, "field 'mRolloutEdit'");

        view = finder.findRequiredView(source, R.id.edit_opening_area, "field 'mAreaEdit'");
        target.mAreaEdit = finder.castView(view, R.id.edit_opening_area, "field 'mAreaEdit'");

        view = finder.findRequiredView(source, R.id.edit_subbranch, "field 'mSubbranchEdit'");
        target.mSubbranchEdit = finder.castView(view, R.id.edit_subbranch, "field 'mSubbranchEdit'");

        view = finder.findRequiredView(source, R.id.edit_deal_password, "field 'mDealPasswordEdit'");
        target.mDealPasswordEdit = finder.castView(view, R.id.edit_deal_password, "field 'mDealPasswordEdit'");

        view = finder.findRequiredView(source, R.id.edit_code, "field 'mCodeEdit'");
        target.mCodeEdit = finder.castView(view, R.id.edit_code, "field 'mCodeEdit'");

        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleText'");
        // The text of this title is what AccountFrgment passes to StatService when the page starts
        // and ends.
        target.mTitleText = finder.castView(view, R.id.tv_title, "field 'mTitleText'");

        view = finder.findRequiredView(source, R.id.tv_fee, "field 'mFeeTv'");
        target.mFeeTv = finder.castView(view, R.id.tv_fee, "field 'mFeeTv'");

        view = finder.findRequiredView(source, R.id.tv_suggest, "field 'mSuggestTv'");
        target.mSuggestTv = finder.castView(view, R.id.tv_suggest, "field 'mSuggestTv'");
        // From here on the views are only click targets, so no field is assigned and unbind has
        // nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(new AccountBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.text_rollout, "method 'onClick'");
        view.setOnClickListener(new AccountWithdrawClickListener(this, target));
        view = finder.findRequiredView(source, R.id.text_rollout_detail, "method 'onClick'");
        view.setOnClickListener(new AccountWithdrawDetailsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.text_all_rollout, "method 'onClick'");
        view.setOnClickListener(new AccountWithdrawAllClickListener(this, target));
    }

    /**
     * The listeners set in bind stay on their views; only the fields are nulled, so the fragment
     * stops referencing the views.
     */
    @Override
    public void unbind(T target) {
        target.mBalanceText = null;
        target.mCardMessageText = null;
        target.mUnbindText = null;
        target.mGetCodeText = null;
        target.mCodeTipsText = null;
        target.mRolloutEdit = null;
        target.mAreaEdit = null;
        target.mSubbranchEdit = null;
        target.mDealPasswordEdit = null;
        target.mCodeEdit = null;
        target.mTitleText = null;
        target.mFeeTv = null;
        target.mSuggestTv = null;
    }
}
