/*
 * Hosts four tab fragments in one container and switches between them by hiding every fragment but
 * one, with a tab listener built with this activity handling taps. On first creation the fragments
 * are added under fixed tags; after recreation they are found again by those tags, and the saved
 * tab index is shown again. initData also requests update info; handleUpdateInfo compares the
 * server version code with the installed one and either shows a dismissible or non-cancelable
 * dialog or deletes a leftover APK. Download, install, a progress notification and a double-back
 * exit rule share the APK location from getApkPath.
 */
package com.velratix.company.activity;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.activity.login.LoginActivity;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.bean.AppUpdateInfoBean;
import com.velratix.company.bean.TabEntity;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.common.AppManager;
import com.velratix.company.fragment.DiscountActiveMainFragment;
import com.velratix.company.fragment.HomeMainFragment;
import com.velratix.company.fragment.MineMainFragment;
import com.velratix.company.fragment.ShareMainFragment;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.PkUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonDialog;
import com.velratix.company.views.CustomProgressDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    @Bind(R.id.fl_body)
    FrameLayout flBody;
    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;

    /**
     * The four fragments live as long as the activity; switchFragment only hides and shows them,
     * so each keeps its views and state while another tab is shown.
     */
    private HomeMainFragment homeFragment;
    private ShareMainFragment shareFragment;
    private DiscountActiveMainFragment discountFragment;
    private MineMainFragment mineFragment;
    /**
     * Set by showNotification and reused by updateProgress, so updateProgress must not run before
     * showNotification has been called.
     */
    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    // 版本检测
    private int localVersionCode;

    //=================title数据================//
    private String[] tabTitles = new String[]
            {
                    BaseApplication.getInstance().getResources().getString(R.string.string_01),
                    BaseApplication.getInstance().getResources().getString(R.string.string_02),
                    BaseApplication.getInstance().getResources().getString(R.string.string_03),
                    BaseApplication.getInstance().getResources().getString(R.string.string_04)
            };

    //===========未选择图标=============//
    private int[] unselectedIcons = new int[]
            {
                    R.mipmap.home_unchecked,
                    R.mipmap.find_unchecked,
                    R.mipmap.analysis_unchecked,
                    R.mipmap.mine_unchecked,

            };
    //===========选择图标============//
    private int[] selectedIcons = new int[]
            {
                    R.mipmap.home_checked,
                    R.mipmap.find_checked,
                    R.mipmap.analysis_checked,
                    R.mipmap.mine_checked
            };


    /**
     * Filled by initTabs with one TabEntity per title, pairing tabTitles[i] with selectedIcons[i]
     * and unselectedIcons[i]; the three arrays are parallel, so each icon array needs at least as
     * many entries as there are titles.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    // 保存当前显示的tab
    int currentTab = 0;

    //===================控制跳转==============//
    public int whereFrom = 1;
    /**
     * Both values are replaced from intent extras in onNewIntent, where whereFrom falls back to 0
     * even though it starts at 1 here.
     */
    public String pendingId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {


    }

    @Override
    public void initData() {
        initTabs();
        readVersionCode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initFragments calls tabLayout.setCurrentTab, so tabLayout must already be bound when
        // this line runs.
        initFragments(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one initFragments reads back; currentTab only holds a tab that
        // switchFragment actually showed, never one the login check turned away.
        outState.putInt("HOME_CURRENT_TAB_POSITION", currentTab);
    }

    /**
     * Stores the installed version code before the request goes out, because handleUpdateInfo
     * compares the server's code against localVersionCode.
     */
    private void readVersionCode(){
        //当前版本号
        localVersionCode = PkUtils.getVersionCode(this);
        //请求后台获取最新版本号
        requestUpdateInfo();
    }

    private void initFragments(Bundle savedInstanceState) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        int position = 0;
        // After recreation the FragmentManager already holds the fragments added under these tags,
        // so they are looked up rather than created; adding new ones here would put a second set
        // into fl_body.
        if (savedInstanceState != null) {
            homeFragment = (HomeMainFragment) fm.findFragmentByTag("homeMainFragment");

            shareFragment = (ShareMainFragment) fm.findFragmentByTag("shareMainFragment");
            discountFragment = (DiscountActiveMainFragment) fm.findFragmentByTag("discountActiveMainFragment");
            mineFragment = (MineMainFragment) fm.findFragmentByTag("mineMainFragment");
            // 记住上次
            position = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        } else {
            homeFragment = new HomeMainFragment();
            shareFragment = new ShareMainFragment();
            discountFragment = new DiscountActiveMainFragment();
            mineFragment = new MineMainFragment();

            transaction.add(R.id.fl_body, homeFragment, "homeMainFragment");
            transaction.add(R.id.fl_body, shareFragment, "shareMainFragment");
            transaction.add(R.id.fl_body, discountFragment, "discountActiveMainFragment");
            transaction.add(R.id.fl_body, mineFragment, "mineMainFragment");
        }

        // On restore this commits an empty transaction; in both cases switchFragment then builds
        // its own transaction that hides three fragments and shows the one at position.
        transaction.commit();
        // 显示上次tab
        switchFragment(position);
        // Keeps the tab bar highlight in step with the fragment chosen for the restored or default
        // position.
        tabLayout.setCurrentTab(position);
    }

    /**
     * Moves only the tab bar highlight; onNewIntent follows it with switchFragment to change the
     * visible fragment.
     */
    public void selectTab(int postion) {
        tabLayout.setCurrentTab(postion);
    }

    /**
     * Each case hides the other three fragments, shows one, records currentTab and commits with
     * commitAllowingStateLoss, so a switch made after state is saved does not throw but may not
     * survive a restore. Tabs 0 and 3 use the gradient status bar colour; tabs 1 and 2 use white.
     */
    public void switchFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (position) {
            case 0:
                setStatusBarStyle(getResources().getColor(R.color.color_status_bar_gradient), false);
                transaction.hide(shareFragment);
                transaction.hide(discountFragment);
                transaction.hide(mineFragment);
                transaction.show(homeFragment);
                currentTab = 0;
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                setStatusBarStyle(Color.WHITE, true);
                transaction.hide(homeFragment);
                transaction.hide(discountFragment);
                transaction.hide(mineFragment);
                transaction.show(shareFragment);
                currentTab = 1;
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                setStatusBarStyle(Color.WHITE, true);

                transaction.hide(homeFragment);
                transaction.hide(shareFragment);
                transaction.hide(mineFragment);
                transaction.show(discountFragment);
                currentTab = 2;
                transaction.commitAllowingStateLoss();
                break;
            case 3:
                // The fourth tab needs a non-empty api_token in SPUtils. Without one, the login
                // screen opens, no transaction is committed and the bar returns to currentTab; for
                // example, tapping tab 3 while on tab 2 leaves tab 2 both highlighted and shown.
                if (TextUtils.isEmpty(SPUtils.getString("api_token", ""))) {
                    openActivity(LoginActivity.class);
                    tabLayout.setCurrentTab(currentTab);
                } else {
                    setStatusBarStyle(getResources().getColor(R.color.color_status_bar_gradient), false);
                    transaction.hide(homeFragment);
                    transaction.hide(shareFragment);
                    transaction.hide(discountFragment);
                    transaction.show(mineFragment);
                    currentTab = 3;
                    transaction.commitAllowingStateLoss();
                }
                break;
            // Any position outside 0 to 3, such as an extra of 7, falls back to the first
            // fragment, but with the white status bar of tabs 1 and 2 rather than the gradient
            // used in case 0.
            default:
                setStatusBarStyle(Color.WHITE, true);
                transaction.hide(shareFragment);
                transaction.hide(discountFragment);
                transaction.hide(mineFragment);
                transaction.show(homeFragment);
                currentTab = 0;
                transaction.commitAllowingStateLoss();
                break;
        }
    }

    private void initTabs() {
        // Loops over tabTitles.length, so the title and icon arrays must stay the same length and
        // in the same order.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new MainTabSelectListener(this));
    }


    private void requestUpdateInfo(){
        final Gson gson = new Gson();
        DebugUtil.error("localversionCode="+localVersionCode);
        // The upgrade URL is built with the argument "0"; the reply goes to AppUpdateCallback,
        // which is given this activity and a new Gson instance.
        HttpUtils.getInstance().getJson(ApiUrls.getUpgradeUrl(String.valueOf(0)),
                new AppUpdateCallback(this,gson));
    }

    /**
     * Set by handleUpdateInfo from the latest server reply, together with apkUrl further down, so
     * both outlive the call that read them.
     */
    String  forceUpdate;
    void handleUpdateInfo(AppUpdateInfoBean data){
        DebugUtil.error("--------------------------------");
        final int serverVersionCode ;
        final String mUpdate_title, mUpdate_content, mForceUpdate;
        // version_id must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException for anything else.
        serverVersionCode = Integer.parseInt(data.getResult().getVersion_id());
        mForceUpdate=data.getResult().getForceUpdate();
        mUpdate_title = data.getResult().getUpdate_title();
        mUpdate_content = data.getResult().getUpdate_content();
        forceUpdate = mForceUpdate;
        apkUrl = data.getResult().getApk_url();

        DebugUtil.error("localVersionCode="+localVersionCode);
        DebugUtil.error("serverVersionCode="+serverVersionCode);
        DebugUtil.error("mForceUpdate="+mForceUpdate);

        // An update is offered only when the server code is strictly greater, e.g. local 12
        // against server 13; equal codes go to the cleanup branch.
        if (localVersionCode < serverVersionCode) {
            // Flag "1" shows a dialog with dismiss and confirm buttons; "2" shows one with only a
            // confirm button and setCancelable(false), so back cannot close it; "0" and any other
            // value show nothing.
            switch (mForceUpdate) {
                case "1":
                    new CommonDialog(this, R.style.common_dialog,
                            mUpdate_content, new MainUpdateDialogListener(this))
                            .setNegativeButton(getResString(R.string.common_dismiss))
                            .setPositiveButton(getResString(R.string.common_make_sure))
                            .setTitle(mUpdate_title).show();
                    break;
                case "2":
                    CommonDialog forcedDialog = new CommonDialog(this, R.style.common_dialog,
                            mUpdate_content, new MainDialogConfirmListener(this))
                            .setPositiveButton(getResString(R.string.common_make_sure))
                            .setTitle(mUpdate_title);
                    forcedDialog.setCancelable(false);
                    forcedDialog.show();
                    break;
                case "0":
                    break;
                default:
                    break;
            }
        } else {
            // With no newer version, an APK left at getApkPath by an earlier download is deleted
            // and the user is told so by a toast.
            String apkPath = getApkPath();
            File file = new File(apkPath);
            if (file.isFile() && file.exists()) {
                deleteApk();
                ToastUitl.showShort(getResString(R.string.common_delete_file_after_update));
            }
        }

    }
    String apkUrl;
    //安装apk
    final void installApk(){
        String apkPath = getApkPath();
        File file = new File(apkPath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (android.os.Build.VERSION.SDK_INT>=24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(this, "com.velratix.company.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // The app's own process is killed right after the installer is launched, so no code after
        // this line runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    //下载安装包
    final void downloadApk(){
        // Each call starts a new background thread running ApkDownloadTask, which is built with
        // this activity.
        new Thread(new ApkDownloadTask(this)).start();
    }

    public boolean isApkDownloaded(){
        boolean bool = false;
        int lenth = SPUtils.getInt("file_apk_length",0);
        String apkPath = getApkPath();
        File file = new File(apkPath);
        // A file counts as complete only if its length is positive and equals the value saved
        // under "file_apk_length". For example, a saved 5000000 against a 3200000-byte file fails
        // and the partial file is deleted; with nothing saved, the default 0 never matches.
        if(file.isFile() && file.exists() && file.length()>0 && file.length()==lenth){
            bool=true;
        }else{
            deleteApk();
        }
        return bool;
    }

    public void deleteApk(){
        String apkPath = getApkPath();
        File file = new File(apkPath);
        // Does nothing when nothing exists at the path or when the path is a directory.
        if(file.isFile() && file.exists()){
            file.delete();
            DebugUtil.error("delete success");
        }
    }

    public String getApkPath(){

        // Uses the app's external files directory when external storage is mounted, otherwise
        // internal storage, always with the fixed name new_cwb.apk. If the mount state changes
        // between a write and a later check, the two calls resolve to different files.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return (getExternalFilesDir(null)+File.separator+"new_cwb.apk");
        }else{
            return (getFilesDir()+File.separator+"new_cwb.apk");
        }
    }

    //显示dialog
    @NonNull
    final ProgressDialog createProgressDialog() {
        // The dialog is indeterminate, cannot be closed by back or an outside touch, and is
        // already shown when returned, so the caller must dismiss it.
        ProgressDialog dialog = new CustomProgressDialog(this);
        dialog.setMessage(getResString(R.string.common_apk_downloading));
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
    @SuppressLint("HandlerLeak")
    Handler handler = new MainActivityHandler(this);
    ProgressDialog progressDialog;

    void showNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(context);
        // Tapping the notification relaunches MainActivity; FLAG_CANCEL_CURRENT cancels any
        // earlier PendingIntent with request code 0 before this one is made.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(getApplicationContext(), MainActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);
        // 设置通知的小图标
        notificationBuilder.setSmallIcon(R.mipmap.launcher);
        notificationBuilder.setContentTitle(getResString(R.string.common_apk_new_download));
        notificationBuilder.setTicker(getResString(R.string.new_version_ticker));
        notificationBuilder.setOngoing(true);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
        // A max of 0 with indeterminate false shows no progress bar until updateProgress supplies
        // real values.
        notificationBuilder.setProgress(0,0,false);
        Notification notification = notificationBuilder.build();
        // Assigning rather than OR-ing replaces every flag that build() produced, including the
        // ongoing flag from setOngoing(true), so the first post carries only auto-cancel.
        notification.flags=Notification.FLAG_AUTO_CANCEL;
        // Id 3 is reused by updateProgress, so each update replaces this notification rather than
        // adding another.
        notificationManager.notify(3,notification);
    }

    void updateProgress(long progress, long total) {
        notificationBuilder.setProgress((int ) total,(int) progress,false);
        // For example, 512 of 2048 bytes gives 25.0, formatted as "25.00". Under the #.00 pattern
        // a value below 1 loses its leading zero, so 0.5 prints as ".50".
        double pg = (double) progress / total * 100;
        DecimalFormat df = new DecimalFormat("#.00");
        String val = df.format(pg);
        notificationBuilder.setContentText(getResString(R.string.common_apk_downloading)+val+getResString(R.string.common_percent));
        notificationManager.notify(3,notificationBuilder.build());
    }
    // 字节数换算为MB，保留两位小数
    public String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        // 1048576 is 1024 × 1024, so 3145728 bytes gives "3.00" and 524288 gives ".50" under the
        // #.00 pattern.
        return df.format(size / 1048576.0);
    }

    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {

        // lastBackPressTime starts at 0, so the first press always shows the toast. A second press
        // within 2000 ms finishes the activity and exits through AppManager; a later press just
        // starts a new window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUitl.showShort(getString(R.string.mainpage_confirm_exit));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            AppManager.getInstance().exitApp(this, false);
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DebugUtil.error("onNewIntent ____________________");
        if (intent != null) {
            // A missing "position" extra gives 0, the first tab.
            int position = intent.getIntExtra("position", 0);
            DebugUtil.error("position=="+position);
            // For positions 3 and 1, AppManager.finishActivity is called with MainActivity.class
            // before any tab is changed.
            if(position==3||position==1){
                AppManager.getInstance().finishActivity(MainActivity.class);
            }
            // For position 3 without a token, switchFragment undoes this highlight and opens login
            // instead.
            selectTab(position);
            switchFragment(position);
            whereFrom = intent.getIntExtra("where", 0);
            // pendingId changes only for position 1, so for other positions the value from an
            // earlier intent is kept.
            if(position==1){
                pendingId = intent.getStringExtra("id");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugUtil.error("MainActivity -------------> destroy...............");
    }
}
