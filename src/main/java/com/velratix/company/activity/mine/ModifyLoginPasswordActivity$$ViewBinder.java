/*
 * Connects a ModifyLoginPasswordActivity to its views. bind looks up four required views in the
 * source, casts them into the target's fields, and attaches a back listener and a submit listener.
 * unbind clears the same four fields, so those fields can be read only between the two calls.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ModifyLoginPasswordActivity$$ViewBinder<T extends ModifyLoginPasswordActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // findRequiredView reports a missing view with an error that names the field in the text
        // argument, and castView converts the view to the field's declared type using the same id.
        target.mOldPasswordEdit = finder.castView((View)finder.findRequiredView(source, 2131230819, "field 'mOldPasswordEdit'"), 2131230819, "field 'mOldPasswordEdit'");
        target.mNewPasswordEdit = finder.castView((View)finder.findRequiredView(source, 2131230820, "field 'mNewPasswordEdit'"), 2131230820, "field 'mNewPasswordEdit'");
        target.mConfirmEdit = finder.castView((View)finder.findRequiredView(source, 2131230818, "field 'mConfirmEdit'"), 2131230818, "field 'mConfirmEdit'");
        target.mTitleText = finder.castView((View)finder.findRequiredView(source, 2131231645, "field 'mTitleText'"), 2131231645, "field 'mTitleText'");
        ((View)finder.findRequiredView(source, 2131230816, "method 'onClick'")).setOnClickListener(new ModifyLoginPasswordBackClickListener(this, target));
        ((View)finder.findRequiredView(source, 2131230817, "method 'onClick'")).setOnClickListener(new ModifyLoginPasswordSubmitClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the four fields assigned in bind are nulled; the listeners attached in bind are not
        // touched here.
        target.mOldPasswordEdit = null;
        target.mNewPasswordEdit = null;
        target.mConfirmEdit = null;
        target.mTitleText = null;
    }
}
