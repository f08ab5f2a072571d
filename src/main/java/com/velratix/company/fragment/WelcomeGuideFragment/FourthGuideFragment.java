/*
 * Fourth welcome-guide page: BaseFragment inflates fragment_guide_fourth, and neither initData nor
 * initViews adds data or view setup.
 */
package com.velratix.company.fragment.WelcomeGuideFragment;

import com.velratix.company.R;
import com.velratix.company.base.BaseFragment;

public class FourthGuideFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_fourth;
    }

    @Override
    public void initData() {}

    @Override
    public void initViews() {

    }

}
