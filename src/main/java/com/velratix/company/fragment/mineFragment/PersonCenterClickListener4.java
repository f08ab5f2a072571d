/*
 * Routes every click that survives the debounce to PersonCenterFragment.onViewClick, passing along
 * the clicked view.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonCenterClickListener4 extends DebouncingOnClickListener {
    final PersonCenterFragment$$ViewBinder personCenterBinder;
    final PersonCenterFragment personCenterFragment;

    PersonCenterClickListener4(PersonCenterFragment$$ViewBinder personCenterBinder, PersonCenterFragment personCenterFragment) {
        this.personCenterBinder=personCenterBinder;
        this.personCenterFragment=personCenterFragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are filtered out in the base class, so this forwards at most one click
        // per burst.
        personCenterFragment.onViewClick(view);
    }
}
