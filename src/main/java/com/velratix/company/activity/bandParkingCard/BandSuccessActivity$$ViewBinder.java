/*
 * Connects the six views of the bind-success screen to the activity's fields by id, casting each
 * to its field type. unbind sets the same six fields back to null. Every lookup is required, so a
 * layout missing any of these ids fails in bind with the quoted field description.
 */
package com.velratix.company.activity.bandParkingCard;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class BandSuccessActivity$$ViewBinder<T extends BandSuccessActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_common_header, "field 'mCommonHeader'");
        target.mCommonHeader = finder.castView(view, R.id.view_common_header, "field 'mCommonHeader'");
        view = finder.findRequiredView(source, R.id.tv_car_num, "field 'mCarNumTv'");
        target.mCarNumTv = finder.castView(view, R.id.tv_car_num, "field 'mCarNumTv'");
        view = finder.findRequiredView(source, R.id.tv_can_recharge_month, "field 'mCanRechargeMonth'");
        target.mCanRechargeMonth = finder.castView(view, R.id.tv_can_recharge_month, "field 'mCanRechargeMonth'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmBtn'");
        target.mConfirmBtn = finder.castView(view, R.id.btn_confirm, "field 'mConfirmBtn'");
        view = finder.findRequiredView(source, R.id.add_subtract_view, "field 'mAddSubtractor'");
        target.mAddSubtractor = finder.castView(view, R.id.add_subtract_view, "field 'mAddSubtractor'");
        view = finder.findRequiredView(source, R.id.band_success_gridview, "field 'mBandSuccessGridview'");
        target.mBandSuccessGridview = finder.castView(view, R.id.band_success_gridview, "field 'mBandSuccessGridview'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field bind assigned leaves the target holding no view references after
        // unbind.
        target.mCommonHeader = null;
        target.mCarNumTv = null;
        target.mCanRechargeMonth = null;
        target.mConfirmBtn = null;
        target.mAddSubtractor = null;
        target.mBandSuccessGridview = null;
    }
}
