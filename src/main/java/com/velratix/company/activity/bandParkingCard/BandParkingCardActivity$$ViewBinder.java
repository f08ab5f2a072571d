/*
 * Connects the views of the parking-card binding screen to the activity's fields and clears them
 * again. bind looks up each view by id in the source, casts it to the field's type and assigns it.
 * The timer button also gets a checked-change listener that holds this binder, the target and the
 * finder. unbind sets the same ten fields back to null so the activity no longer references its
 * views.
 */
package com.velratix.company.activity.bandParkingCard;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class BandParkingCardActivity$$ViewBinder<T extends BandParkingCardActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a missing id makes the finder fail with the quoted
        // description that names the field.
        view = finder.findRequiredView(source, R.id.view_common_header, "field 'mCommonHeader'");
        target.mCommonHeader = finder.castView(view, R.id.view_common_header, "field 'mCommonHeader'");
        view = finder.findRequiredView(source, R.id.view_car_num, "field 'mViewCarNum'");
        target.mViewCarNum = finder.castView(view, R.id.view_car_num, "field 'mViewCarNum'");
        view = finder.findRequiredView(source, R.id.view_car_owner_name, "field 'mViewCarOwnerName'");
        target.mViewCarOwnerName = finder.castView(view, R.id.view_car_owner_name, "field 'mViewCarOwnerName'");
        view = finder.findRequiredView(source, R.id.view_home_code, "field 'mViewHomeCode'");
        target.mViewHomeCode = finder.castView(view, R.id.view_home_code, "field 'mViewHomeCode'");
        view = finder.findRequiredView(source, R.id.view_merchant_door_code, "field 'mViewMerchantDoorCode'");
        target.mViewMerchantDoorCode = finder.castView(view, R.id.view_merchant_door_code, "field 'mViewMerchantDoorCode'");
        // This description names both the field and clickTimer, because this one view fills
        // btnTimer and also receives the checked-change listener.
        view = finder.findRequiredView(source, R.id.btn_timer, "field 'btnTimer' and method 'clickTimer'");
        target.btnTimer = finder.castView(view, R.id.btn_timer, "field 'btnTimer'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new BandParkingCardCheckListener(this, target, finder));
        view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
        target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
        view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode'");
        target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
        view = finder.findRequiredView(source, R.id.btn_confirm_bind, "field 'mConfirmBind'");
        target.mConfirmBind = finder.castView(view, R.id.btn_confirm_bind, "field 'mConfirmBind'");
        view = finder.findRequiredView(source, R.id.band_parking_card_info, "field 'mBandParkingCardInfo'");
        target.mBandParkingCardInfo = finder.castView(view, R.id.band_parking_card_info, "field 'mBandParkingCardInfo'");
    }

    @Override
    public void unbind(T target) {
        // This method clears exactly the fields that bind assigns; any field added to bind also
        // needs a line here.
        target.mCommonHeader = null;
        target.mViewCarNum = null;
        target.mViewCarOwnerName = null;
        target.mViewHomeCode = null;
        target.mViewMerchantDoorCode = null;
        target.btnTimer = null;
        target.edtPhone = null;
        target.edtCode = null;
        target.mConfirmBind = null;
        target.mBandParkingCardInfo = null;
    }
}
