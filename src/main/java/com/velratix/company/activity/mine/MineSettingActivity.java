/*
 * Container screen for the personal pages. It shows one fragment, chosen from the static
 * defaultTab, in the content container and styles the status bar to suit that page. The fragment
 * it creates is kept in currentFragment so permission results can reach it. Request code 0 with a
 * granted call permission calls SettingFragment.callServicePhone, and code 1 with a grant calls
 * PersonCenterFragment.takePhoto. The personal center page gets a transparent status bar with
 * content laid out beneath it.
 */
package com.velratix.company.activity.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.fragment.mineFragment.AccountFrgment;
import com.velratix.company.fragment.mineFragment.FeedBackFragment;
import com.velratix.company.fragment.mineFragment.PersonCenterFragment;
import com.velratix.company.fragment.mineFragment.SettingFragment;
import com.velratix.company.fragment.mineFragment.StoreFragment;

public class MineSettingActivity extends BaseActivity {

    /**
     * Static, so it is shared by all instances and has to be set before this activity starts; it
     * is read only in initData and keeps its value afterwards.
     */
    public static  MinePageType defaultTab = MinePageType.SETFG;

    /**
     * The fragment last built by createFragment; onRequestPermissionsResult uses it to reach the
     * page that asked for a permission.
     */
    private Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
      switchTab(defaultTab);
    }

    /**
     * 初始化Fragment
     * @param type
     */
    private void switchTab(MinePageType type) {
        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction tx = fm.beginTransaction();
        Fragment fragment = createFragment(type);
        tx.replace(R.id.content, fragment);
        // commitAllowingStateLoss avoids the exception that commit throws after state is saved, at
        // the cost that this change may not survive a state restore.
        tx.commitAllowingStateLoss();
    }

    /**
     * 实例化要显示的fragment
     *  @param type
     */
    private Fragment createFragment(MinePageType type){
        switch (type){
            case SETFG:
                // Each page except the personal center goes through setStatusBarStyle, with white
                // or, for the account page, blue_400.
                setStatusBarStyle(Color.WHITE, true);
                currentFragment=new SettingFragment();
                break;
            case FEEDFG:
                setStatusBarStyle(Color.WHITE, true);
                currentFragment=new FeedBackFragment();
                break;
            case PERCFG:
                // The personal center instead gets a transparent status bar with content drawn
                // under it.
                initActivity();
                currentFragment=new PersonCenterFragment();
                break;
            case STORE:
                setStatusBarStyle(Color.WHITE, true);
                currentFragment=new StoreFragment();
                break;
            case ACCOUNT:
                setStatusBarStyle(getResources().getColor(R.color.blue_400), true);
                currentFragment=new AccountFrgment();
                break;
        }
        return currentFragment;
    }

    /**
     * 设置透明状态栏，内容延伸到状态栏下
     */
    private void initActivity() {
        Window window = getWindow();
        // Drawing system bar backgrounds and clearing the translucent flag are both needed for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LAYOUT_STABLE keeps
        // the insets steady as the system bars show or hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        ViewGroup contentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = contentView.getChildAt(0);
        if (mChildView != null) {
            // Turning off fitsSystemWindows on the root child stops it padding itself below the
            // status bar, and requestApplyInsets makes the new setting apply.
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);
        }

    }

    /**
     *监听拨打电话以及拍照回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if(permissions[i].equals(Manifest.permission.CALL_PHONE)){
                            // The cast assumes the fragment on screen is the SettingFragment that
                            // asked with request code 0.
                            SettingFragment fragment = (SettingFragment) currentFragment;
                            fragment.callServicePhone();
                        }
                    }
                }
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
                break;
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is expected only from PersonCenterFragment, and the photo is
                    // taken only when the first result is a grant.
                    PersonCenterFragment fragment = (PersonCenterFragment) currentFragment;
                    fragment.takePhoto();
                } else {
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }
}
