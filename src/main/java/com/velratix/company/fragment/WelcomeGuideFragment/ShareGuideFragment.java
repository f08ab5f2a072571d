/*
 * Guide page whose share icon pulses while the page is visible and ends the guide when tapped.
 * onVisible starts a combined scale-and-fade animation on the bound icon, and onPause clears it. A
 * tap opens MainActivity only while the first_open preference is not yet true, saves true, and
 * then finishes the hosting activity in every case.
 */
package com.velratix.company.fragment.WelcomeGuideFragment;

import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import butterknife.Bind;

import com.velratix.company.R;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.SPUtils;

public class ShareGuideFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.guide_share_img)
    ImageView mGuideShareImg;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_share;
    }

    @Override
    public void initData() {}

    @Override
    public void initViews() {
        mGuideShareImg.setOnClickListener(this);
    }


    /**
     * [Method Description]
     *  页面展示时,调用 startShareAnimation 方法
     *  进行 分享icon 的动画播放
     */
    @Override
    public void onVisible() {
        startShareAnimation();
    }

    /**
     * [Method Description]
     *  执行 分享icon 的动画
     */
    private void startShareAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        // Grows from full size to 1.3 times in both axes, pivoting on the icon's centre at 0.5 of
        // its own width and height.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1,1.3F,1,1.3F, Animation.RELATIVE_TO_SELF,0.5F,Animation.RELATIVE_TO_SELF,0.5F);
        animationSet.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F,0.8F);
        animationSet.addAnimation(alphaAnimation);

        // Duration and fillAfter set on the set apply to both children: a 500 ms run that ends
        // held at 1.3× scale and 0.8 alpha.
        animationSet.setDuration(500);
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        animationSet.setInterpolator(accelerateInterpolator);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new GuideShareAnimationListener(this));

        mGuideShareImg.startAnimation(animationSet);
    }

    /**
     * [Method Description]
     *  停止 分享icon 的动画
     */
    public void stopShareAnimation(){
        // clearAnimation also drops the held end state, so the icon draws at normal size and
        // opacity again.
        mGuideShareImg.clearAnimation();
    }


    @Override
    public void onPause() {
        super.onPause();
        stopShareAnimation();
    }

    @Override
    public void onClick(View v) {
        // Because true is saved right after MainActivity is launched, only the first tap that
        // finds the flag unset opens it; later taps just close the activity.
        if (!SPUtils.getBoolean("first_open", false)) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            SPUtils.putBoolean("first_open", true); // 保存
            DebugUtil.error("form splash...");
        }
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
