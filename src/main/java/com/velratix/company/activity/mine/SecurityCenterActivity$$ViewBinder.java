/*
 * Binds the security-center activity. The password-question, email and title texts are found by
 * id, cast and stored on the target. The back view and the four setting rows each get their own
 * click listener without being kept in fields. findRequiredView throws for any id missing from the
 * layout.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class SecurityCenterActivity$$ViewBinder<T extends SecurityCenterActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each description names the field it fills, so a lookup failure points at that field.
        view = (View) finder.findRequiredView(source, R.id.password_question_text, "field 'mPasswordQuestionText'");
        target.mPasswordQuestionText = finder.castView(view, R.id.password_question_text, "field 'mPasswordQuestionText'");
        view = (View) finder.findRequiredView(source, R.id.email_text, "field 'mEmailText'");
        target.mEmailText = finder.castView(view, R.id.email_text, "field 'mEmailText'");
        view = (View) finder.findRequiredView(source, R.id.title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.title_text, "field 'mTitleText'");
        ((View) finder.findRequiredView(source, R.id.security_center_back, "method 'onClick'"))
                .setOnClickListener(new SecurityCenterBackClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.password_question_layout, "method 'onClick'"))
                .setOnClickListener(new SecurityCenterPasswordQuestionClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.deal_password_layout, "method 'onClick'"))
                .setOnClickListener(new SecurityCenterDealPasswordClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.login_password, "method 'onClick'"))
                .setOnClickListener(new SecurityCenterLoginPasswordClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.email_layout, "method 'onClick'"))
                .setOnClickListener(new SecurityCenterEmailClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the three stored texts need resetting, because the five click views were never
        // assigned to fields.
        target.mPasswordQuestionText = null; target.mEmailText = null; target.mTitleText = null;
    }
}
