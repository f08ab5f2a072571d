/*
 * Shows the first-launch guide as a full-screen pager of five fragments, with a row of five dots
 * marking the current page. initData builds the dots in code, sets a background bitmap on the
 * pager and attaches the fragments in a fixed order. Leaving the screen in any way that pauses it
 * records "first_open" as true and finishes. On later launches, SplashActivity then goes past the
 * guide.
 */
package com.velratix.company.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velratix.company.R;
import com.velratix.company.adapter.FragmentListPagerAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.fragment.WelcomeGuideFragment.FirstGuideFragment;
import com.velratix.company.fragment.WelcomeGuideFragment.FourthGuideFragment;
import com.velratix.company.fragment.WelcomeGuideFragment.SecondGuideFragment;
import com.velratix.company.fragment.WelcomeGuideFragment.ShareGuideFragment;
import com.velratix.company.fragment.WelcomeGuideFragment.ThirdGuideFragment;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.GuideViewPager;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends BaseActivity {

    GuideViewPager guidePager;
    private FragmentListPagerAdapter pagerAdapter;
    List<BaseFragment> fragments = new ArrayList<>();
    int pageIndex;
    private ImageView[] dots;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Hides the status bar for the guide, and is set before super.onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including Home or the screen turning off, marks the guide as seen and closes
        // it. The guide is therefore shown only until the user first leaves it.
        SPUtils.putBoolean("first_open", true);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        ViewGroup dotsViewgroup = (ViewGroup) findViewById(R.id.ll_dots);
        // Five dots, one per fragment added below; the two counts must stay equal for selectDot to
        // cover every page.
        dots = new ImageView[5];
        for (int index = 0; index < dots.length; index ++) {
            ImageView dotImage = new ImageView(this);
            dotImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Dot 0 starts focused to match setCurrentItem(0).
            if (index == 0) {
                dotImage.setBackgroundResource(R.drawable.dot_focused);
            } else {
                dotImage.setBackgroundResource(R.drawable.dot_normal);
            }
            dots[index] = dotImage;
            // Each dot is sized by dp12 on both sides, with dp5 side margins and a dp19 bottom
            // margin taken from dimension resources.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp12),getResources().getDimensionPixelOffset(R.dimen.dp12)));
            params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp5);
            params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp5);
            params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp19);
            dotsViewgroup.addView(dotImage, params);
        }

        guidePager = (GuideViewPager) findViewById(R.id.guide_pager);
        // The background bitmap is decoded once here from bg_share and handed to the pager through
        // setBackGroud.
        guidePager.setBackGroud(BitmapFactory.decodeResource(this.getResources(), R.mipmap.bg_share));

        FirstGuideFragment firstGuide = new FirstGuideFragment();
        FourthGuideFragment fourthGuideFragment = new FourthGuideFragment();
        ThirdGuideFragment thirdGuideFragment = new ThirdGuideFragment();
        SecondGuideFragment secondGuideFragment = new SecondGuideFragment();
        ShareGuideFragment shareGuideFragment = new ShareGuideFragment();
        // Pages follow this list order, so the fourth guide fragment is shown second and the
        // second guide fragment fourth.
        fragments.add(firstGuide);
        fragments.add(fourthGuideFragment);
        fragments.add(thirdGuideFragment);
        fragments.add(secondGuideFragment);
        fragments.add(shareGuideFragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        guidePager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive in memory.
        guidePager.setOffscreenPageLimit(2);
        guidePager.setCurrentItem(0);
        guidePager.setOnPageChangeListener(new WelcomeGuidePageListener(this));
    }

    void selectDot(int position) {
        // Focuses only the dot whose index equals position. A position outside 0 to 4 leaves every
        // dot normal.
        for (int i = 0; i<dots.length; i++) {
            if (i == position) {
                dots[i].setBackgroundResource(R.drawable.dot_focused);
            } else {
                dots[i].setBackgroundResource(R.drawable.dot_normal);
            }
        }
    }

    /**
     * Selecting a page updates the dots through selectDot, and scroll callbacks do nothing.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
