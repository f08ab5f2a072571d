/*
 * Binds the password-setting screen's views: bind looks up each view in source by numeric ID,
 * casts it into the matching target field and attaches listeners. Those listeners route the timer
 * button's check changes and three views' clicks to the activity's handler methods.
 * findRequiredView fails when a view is missing, so the layout must hold all thirteen IDs. unbind
 * nulls the same thirteen fields, and the countdown's null test on btnTimer keeps late ticks away
 * from released views.
 */
package com.velratix.company.activity.login;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SettingPswActivity$$ViewBinder<T extends SettingPswActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131231011, "field 'settingPswLoginCode'");
        target.settingPswLoginCode = finder.castView(view, 2131231011, "field 'settingPswLoginCode'");
        view = finder.findRequiredView(source, 2131231009, "field 'settingPswAffirmCode'");
        target.settingPswAffirmCode = finder.castView(view, 2131231009, "field 'settingPswAffirmCode'");
        view = finder.findRequiredView(source, 2131231678, "field 'mSetPhoneNumTv'");
        target.mSetPhoneNumTv = finder.castView(view, 2131231678, "field 'mSetPhoneNumTv'");
        view = finder.findRequiredView(source, 2131231010, "field 'edtCode'");
        target.edtCode = finder.castView(view, 2131231010, "field 'edtCode'");
        view = finder.findRequiredView(source, 2131231014, "field 'btnTimer' and method 'clickTimer'");
        // The found view is also cast to CompoundButton, because the check-change listener is a
        // CompoundButton API; the Finder is handed over so the listener can cast its parameter to
        // RadioButton.
        target.btnTimer = finder.castView(view, 2131231014, "field 'btnTimer'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SettingPswTimerCheckListener(this, target, finder));
        // Clicks run clickCompleteRegister, which posts the registration only after both password
        // checks pass.
        view = finder.findRequiredView(source, 2131230981, "field 'completeRegister' and method 'clickCompleteRegister'");
        target.completeRegister = finder.castView(view, 2131230981, "field 'completeRegister'");
        view.setOnClickListener(new SettingPswCompleteClickListener(this, target));
        view = finder.findRequiredView(source, 2131231012, "field 'llRoot'");
        target.llRoot = finder.castView(view, 2131231012, "field 'llRoot'");
        view = finder.findRequiredView(source, 2131231013, "field 'scrollView'");
        target.scrollView = finder.castView(view, 2131231013, "field 'scrollView'");
        view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
        target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
        // Clicks run clickClearPhone, which empties the first password field when it holds text.
        view = finder.findRequiredView(source, 2131231335, "field 'mImgPswCancel' and method 'clickClearPhone'");
        target.mImgPswCancel = finder.castView(view, 2131231335, "field 'mImgPswCancel'");
        view.setOnClickListener(new SettingPswClearPhoneListener(this, target));
        view = finder.findRequiredView(source, 2131231451, "field 'mLlPswCancel'");
        target.mLlPswCancel = finder.castView(view, 2131231451, "field 'mLlPswCancel'");
        // Clicks run clickClearPsw, which empties the confirmation field when it holds text.
        view = finder.findRequiredView(source, 2131231330, "field 'mImgAffirmCancel' and method 'clickClearPsw'");
        target.mImgAffirmCancel = finder.castView(view, 2131231330, "field 'mImgAffirmCancel'");
        view.setOnClickListener(new SettingPswClearPswListener(this, target));
        view = finder.findRequiredView(source, 2131231431, "field 'mLlAffirmCancel'");
        target.mLlAffirmCancel = finder.castView(view, 2131231431, "field 'mLlAffirmCancel'");
    }

    /**
     * Only the fields are cleared here; the listeners set in bind stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.settingPswLoginCode = null;
        target.settingPswAffirmCode = null;
        target.mSetPhoneNumTv = null;
        target.edtCode = null;
        target.btnTimer = null;
        target.completeRegister = null;
        target.llRoot = null;
        target.scrollView = null;
        target.mCommonHeader = null;
        target.mImgPswCancel = null;
        target.mLlPswCancel = null;
        target.mImgAffirmCancel = null;
        target.mLlAffirmCancel = null;
    }
}
