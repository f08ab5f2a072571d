/*
 * Butter Knife binder for ShareGuideFragment. bind finds guide_share_img in the source, failing if
 * it is absent, and stores it as an ImageView in mGuideShareImg; unbind clears that field.
 */
package com.velratix.company.fragment.WelcomeGuideFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class ShareGuideFragment$$ViewBinder<T extends ShareGuideFragment>
        implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.guide_share_img, "field 'mGuideShareImg'");
        target.mGuideShareImg = (ImageView) finder.castView(view, R.id.guide_share_img, "field 'mGuideShareImg'");

    }

    @Override
    public void unbind(T target) {
        // After this the fragment no longer holds the image view.
        target.mGuideShareImg = null;
    }
}
