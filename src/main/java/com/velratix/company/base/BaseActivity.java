/*
 * Base screen class for an MVP setup. onCreate registers the activity with AppManager, locks
 * portrait, colours the status bar, sets the subclass layout, binds views, obtains presenter and
 * model through TUtil, and then calls initViews and initData in that order. Each activity owns at
 * most one LoadingDialog reference, and onDestroy cancels it. onConfigurationChanged and onDestroy
 * share the configChanged flag to decide whether the instance leaves AppManager. Helpers cover
 * opening activities, resource lookup, permission checks and a status bar style that picks MIUI,
 * Flyme or stock handling from system properties.
 */
package com.velratix.company.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.velratix.company.R;
import com.velratix.company.common.AppManager;
import com.velratix.company.common.StatusBarUtil;
import com.velratix.company.utils.TUtil;
import com.velratix.company.views.CommonDialog;
import com.velratix.company.views.LoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {

    public Context context;
    public T presenter;
    public E model;
    private LoadingDialog loadingDialog;
    /**
     * Reset in onCreate, set in onConfigurationChanged and read by onDestroy.
     */
    private boolean configChanged = false;

    /**
     * ButterKnife can only bind after setContentView, and the presenter gets its context before
     * initViews and initData so subclasses can use it there.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configChanged = false;
        initActivity();
        setContentView(getLayoutId());
        ButterKnife.bind(this);// 绑定到Activity
        context = this;
        // Index 0 fills presenter and index 1 fills model; presenter may come back null, hence the
        // check below.
        presenter = TUtil.getT(this, 0);
        model = TUtil.getT(this, 1);
        // Presenter初始化，设置Context
        if (this.presenter != null) {
            this.presenter.context = this;
        }
        initViews();
        initData();
    }

    /**
     * 初始化Activity
     * 设置应用Activity管理，方向，状态栏颜色
     */
    private void initActivity() {
        AppManager.getInstance().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        applyStatusBarColor();
    }

    /**
     * Subclasses may override this to use another colour; by default it uses the
     * background_default resource.
     */
    protected void applyStatusBarColor() {
        int colorId = R.color.background_default;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, colorId));
    }

    /**
     * 打开Activity
     *
     * @param clazz 要打开的Activity
     */
    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    /**
     * 打开Activity并传递Bundle
     */
    public void openActivity(Class<?> clazz, Bundle bundle) {
        // Builds an explicit intent for clazz; extras are copied only when a bundle is given.
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 加载布局文件
     */
    public abstract int getLayoutId();

    /**
     * 初始化View
     */
    public abstract void initViews();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 显示Loading
     */
    public void showLoading() {
        // A dialog still shown is cancelled before the new one replaces the reference.
        hideLoading();
        loadingDialog = new LoadingDialog(this, R.style.LoadDialogStyle);
        loadingDialog.show();
    }

    /**
     * 隐藏Loading
     */
    public void hideLoading() {
        // cancel leaves the reference set; showLoading replaces it and onDestroy clears it.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * 标记配置信息已经改变，此时销毁页面不会从AppManager中移除。
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // With this flag set, onDestroy leaves this instance in AppManager unless it is finishing.
        configChanged = true;
    }

    public void onAfterDestroy() {

    }

    /**
     * The presenter is notified first, then the AppManager rule is applied, then the dialog is
     * released and views are unbound; onAfterDestroy is the last hook for subclasses.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        // Example: a configuration change sets configChanged, so a later destroy that is not
        // finishing keeps the entry, while a finishing activity is always removed.
        if (!configChanged || isFinishing()) {
            AppManager.getInstance().removeActivity(this);
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        ButterKnife.unbind(this);
        this.onAfterDestroy();
    }

    /**
     * ROM detection runs before the API check; below API 23 the method returns without changing
     * the window.
     */
    @TargetApi(23) protected void setStatusBarStyle(int statusBarColor, boolean lightStatusBar) {
        String romName = detectRom();
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }

        Window window = getWindow();
        // detectRom returns null when neither ROM is recognised or build.prop cannot be read, and
        // null selects the stock flags.
        if (TextUtils.isEmpty(romName)) {
            setDefaultStatusBarDark(lightStatusBar);
        } else if (romName.equals("sys_miui")) {
            setMiuiStatusBarDark(lightStatusBar);
        } else if (romName.equals("sys_flyme")) {
            setFlymeStatusBarDark(window, lightStatusBar);
        }
        // Translucent status has to be cleared and system bar backgrounds enabled for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        // The first child of the content frame is set to fit system windows so that it is padded
        // below the bar; if there is no child, nothing more is done.
        ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        View childView = parent.getChildAt(0);
        if (childView != null) {
            ViewCompat.setFitsSystemWindows(childView, true);
        }
    }

    /**
     * 设置 Miui（小米） 状态栏字体颜色（深色则字体为黑色，否则字体为白色）
     */
    public void setMiuiStatusBarDark(boolean dark) {
        // Reads the hidden MIUI dark-mode flag by reflection and calls setExtraFlags(value, mask),
        // so only that bit is set or cleared; on other systems the lookup throws and the exception
        // is only printed.
        Class<? extends Window> clazz = getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
            if (dark) {
                extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);//黑色字体
            } else {
                extraFlagField.invoke(getWindow(), 0, darkModeFlag);//清除黑色字体
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 Flyme（魅族）状态栏字体颜色（深色则字体为黑色，否则字体为白色）
     */
    public void setFlymeStatusBarDark(Window window, boolean dark) {
        if (window != null) {
            try {
                // The dark bit is read from a static field and applied to the hidden meizuFlags
                // field of the window attributes, which are then written back; any exception,
                // including absent fields, leaves the window unchanged.
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Example: meizuFlags 0b0100 with bit 0b0001 becomes 0b0101 when dark, and stays
                // 0b0100 otherwise.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 设置 状态栏字体颜色
     */
    public void setDefaultStatusBarDark(boolean dark) {
        // Each call replaces all system UI visibility flags; dark requests dark icons through
        // LIGHT_STATUS_BAR, and both branches keep LAYOUT_FULLSCREEN so content can extend under
        // the bar.
        if (dark) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /**
     * 获取string
     */
    public String getResString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * 获取color
     */
    protected int getResColor(int resId) {
        return getResources().getColor(resId);
    }

    /**
     * 检查权限
     *
     * @param permission 要检查的权限
     * @return 有权限返回true，否则返回false
     */
    public boolean hasPermission(String permission) {
        // Relies on the context field assigned in onCreate.
        if (PermissionChecker.checkSelfPermission(this.context,
                permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public void showPermissionDialog(String permission) {
        PermissionDialogListener listener = new PermissionDialogListener(this);
        // The message joins three string resources around the app name and the raw permission
        // string; the title wraps the permission the same way.
        CommonDialog commonDialog =
                new CommonDialog(this, R.style.CustomDialog, getResString(R.string.permission_message1) + getString(R.string.app_name) +
                        getResString(R.string.permission_message2) + permission + getResString(R.string.permission_message3), listener);
        commonDialog.setTitle(getResString(R.string.permission_title) + permission + getResString(R.string.permission_suffix)).setNegativeButton(
                getResString(R.string.cancel)).setPositiveButton(getResString(R.string.setting)).show();
    }

    // 根据系统属性判断当前是MIUI还是Flyme系统
    private static String detectRom() {
        // Returns sys_miui when any of the three MIUI properties is present in build.prop,
        // otherwise sys_flyme when the display id contains flyme in any letter case, and otherwise
        // null.
        String romName = null;
        try {
            Properties properties = new Properties();
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
            if (properties.getProperty("ro.miui.ui.version.code", null) != null || properties.getProperty("ro.miui.ui.version.name", null) != null
                    || properties.getProperty("ro.miui.internal.storage", null) != null) {
                romName = "sys_miui";
            } else {
                String version = getBuildDisplayId();
                version = version.toLowerCase();
                if (version.contains("flyme")) {
                    romName = "sys_flyme";
                }
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
        return romName;
    }

    private static String getBuildDisplayId() {
        return getSystemProperty("ro.build.display.id", "");
    }

    /**
     * Calls the hidden SystemProperties.get(key, default) by reflection; any failure falls back to
     * defaultValue, so getBuildDisplayId yields an empty string rather than throwing.
     */
    private static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            return (String) get.invoke(clz, key, defaultValue);
        } catch (Exception e) {
        }
        return defaultValue;
    }
}
