/*
 * Sizes StoreFragment's province and city pickers once the province layout has been laid out, then
 * sets up the pickers' adapters and listeners. Widths come from the screen width and heights from
 * the measured province layout, and both pickers share that layout's top margin. The fragment
 * itself is the item-click listener for the three lists and the focus listener for both edits.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velratix.company.R;

 class StoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final StoreFragment storeFragment;

    StoreLayoutListener(StoreFragment storeFragment) {
        this.storeFragment=storeFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so the setLayoutParams calls below, which request a new layout pass, do
        // not run this method a second time.
        storeFragment.mProvinceLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int ScreenWidth = storeFragment.getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Example: a screen 1080 pixels wide gives a width of 280 (280.8 truncated), a province
        // left margin of 21 and a city left margin of 23.
        int width = (int) (ScreenWidth * 0.26);
        // Read inside the layout callback, because before layout getHeight() returns 0.
        int height = storeFragment.mProvinceLayout.getHeight();

        int topMargin = ((RelativeLayout.LayoutParams) storeFragment.mProvinceLayout.getLayoutParams()).topMargin;

        RelativeLayout.LayoutParams lpProvinceLayout =
                new RelativeLayout.LayoutParams(width, height);
        lpProvinceLayout.addRule(RelativeLayout.RIGHT_OF, R.id.header_search_layout);
        lpProvinceLayout.leftMargin = (int) (ScreenWidth * 0.0195);
        lpProvinceLayout.topMargin = topMargin;
        storeFragment.mProvinceLayout.setLayoutParams(lpProvinceLayout);

        // The edit takes three quarters of the width and the arrow image one quarter: 210 and 70
        // for a width of 280.
        LinearLayout.LayoutParams lpProvinceEdit = new LinearLayout.LayoutParams(width * 3 / 4, height);
        lpProvinceEdit.gravity = Gravity.LEFT | Gravity.CENTER;
        storeFragment.mProvinceEdit.setLayoutParams(lpProvinceEdit);
        // A null key listener stops text entry from the keyboard.
        storeFragment.mProvinceEdit.setKeyListener(null);

        LinearLayout.LayoutParams lpProvinceImage =
                new LinearLayout.LayoutParams(width / 4, height);
        storeFragment.mProvinceDownImage.setLayoutParams(lpProvinceImage);

        RelativeLayout.LayoutParams lpCityLayout =
                new RelativeLayout.LayoutParams(width, height);
        lpCityLayout.addRule(RelativeLayout.RIGHT_OF, R.id.header_sale_layout);
        lpCityLayout.leftMargin = (int) (ScreenWidth * 0.0222);
        lpCityLayout.topMargin = topMargin;
        storeFragment.mCityLayout.setLayoutParams(lpCityLayout);

        LinearLayout.LayoutParams lpCityEdit = new LinearLayout.LayoutParams(width * 3 / 4, height);
        lpCityEdit.gravity = Gravity.LEFT | Gravity.CENTER;
        storeFragment.mCityEdit.setLayoutParams(lpCityEdit);
        storeFragment.mCityEdit.setKeyListener(null);

        LinearLayout.LayoutParams lpCityImage =
                new LinearLayout.LayoutParams(width / 4, height);

        storeFragment.mCityDownImage.setLayoutParams(lpCityImage);

        storeFragment.mSearchProvinceListView.setAdapter(storeFragment.provinceAdapter);
        storeFragment.mSearchCityListView.setAdapter(storeFragment.cityAdapter);

        storeFragment.mContentListView.setOnItemClickListener(storeFragment);
        storeFragment.mSearchProvinceListView.setOnItemClickListener(storeFragment);
        storeFragment.mSearchCityListView.setOnItemClickListener(storeFragment);
        storeFragment.mProvinceEdit.setOnFocusChangeListener(storeFragment);
        storeFragment.mCityEdit.setOnFocusChangeListener(storeFragment);
    }
}
