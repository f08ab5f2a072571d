/*
 * Passes every check-state change to the activity's clickTimer along with the new state. The
 * button is narrowed to RadioButton through the finder's castParam, so a button of another type
 * fails with a message naming onCheckedChanged and clickTimer.
 */
package com.velratix.company.activity.bandParkingCard;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife.Finder;

class BandParkingCardCheckListener implements CompoundButton.OnCheckedChangeListener {
  final BandParkingCardActivity$$ViewBinder binder;

  final BandParkingCardActivity activity;

  final Finder finder;

  BandParkingCardCheckListener(BandParkingCardActivity$$ViewBinder binder,
      BandParkingCardActivity activity, Finder finder) {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The indexes 0 and 0 give the position of the button among onCheckedChanged's parameters and
    // among clickTimer's parameters, and are used in the failure message.
    activity.clickTimer(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "clickTimer", 0), isChecked);
  }
}
