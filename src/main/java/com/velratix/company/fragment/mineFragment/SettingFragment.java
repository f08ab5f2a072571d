/*
 * Settings screen that shows the installed version name, routes taps on its rows to other screens,
 * dialogs or web pages, and runs an in-app update flow. checkUpdate sends the upgrade request with
 * an AppUpdateCallBack holding this fragment. showUpdateDialog compares the server's version with
 * versionCode, which showVersionName captures, and offers an update. startApkDownload runs
 * ApkDownloadTask on a new thread. installApk checks the saved file's signatures and hands it to
 * the system installer. getApkPath is the one place that decides where the APK lives, and the
 * validity check, delete and install all share it.
 */
package com.velratix.company.fragment.mineFragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.WelcomeGuideActivity;
import com.velratix.company.activity.h5.SettingH5Activity;
import com.velratix.company.activity.mine.HelpCenterActivity;
import com.velratix.company.activity.mine.MessageCenterActivity;
import com.velratix.company.activity.mine.SecurityCenterActivity;
import com.velratix.company.activity.refunds.RefundsAndAfterSalesActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.bean.AppUpdateInfoBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.PkUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonDialog;
import com.velratix.company.views.CustomProgressDialog;

import java.io.File;
import java.util.Arrays;

public class SettingFragment extends BaseFragment {
    @Bind(R.id.fg_mine_me_right_iv)
    ImageView mFgMineMeRightIv;
    @Bind(R.id.fg_mine_me_rl)
    RelativeLayout mFgMineMeRl;
    @Bind(R.id.fg_mine_setting_telphone_num_tv)
    TextView mFgMineSettingTelphoneNumTv;
    @Bind(R.id.fg_mine_setting_telphone_right_iv)
    ImageView mFgMineSettingTelphoneRightIv;
    @Bind(R.id.fg_mine_setting_telphone_rl)
    RelativeLayout mFgMineSettingTelphoneRl;
    @Bind(R.id.version_code_tv)
    TextView mVersionCodeTv;

    @Bind(R.id.title_text)
    TextView mTitleText;
    @Bind(R.id.fg_mine_setting_check_update_layout)
    RelativeLayout mFgMineSettingCheckUpdateLayout;

    /**
     * Set by showUpdateDialog from the server response, even when no update is offered. It stays
     * null until an update check has answered.
     */
    String apkUrl;
    /**
     * Filled in by showVersionName. It stays 0 until initData has run, and at 0 any positive
     * server version counts as newer.
     */
    private int versionCode;

    /**
     * Built once in onCreateView and reused on every logout tap.
     */
    CommonDialog logoutDialog;
    /**
     * createProgressDialog does not assign this field; it returns the dialog it shows.
     */
    ProgressDialog progressDialog;

    @SuppressLint("HandlerLeak")
    Handler updateHandler = new SettingHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        showVersionName();
    }

    /**
     * The displayed text is the localized label followed by the version name. The numeric code is
     * kept only for comparison with the server's version_id.
     */
    private void showVersionName() {
        String versionName = PkUtils.getVersionName(getContext());
        versionCode = PkUtils.getVersionCode(getContext());
        mVersionCodeTv.setText(BaseApplication.getInstance().getResources().getString(R.string.fg_mine_setting_version_code_tv_data) + versionName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutId(). Binding must follow inflation because ButterKnife
        // searches the returned view for the @Bind ids.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        initLogoutDialog();

        return view;
    }

    private void initLogoutDialog() {
        // The message is empty, so the title carries the question. The dialog is only built here;
        // the logout case in onClick shows it.
        logoutDialog = new CommonDialog(getActivity(), R.style.ActionSheetDialogStyle, "", new LogoutDialogListener(this))
                .setNegativeButton(getResString(R.string.comm_dialog_cancel))
                .setPositiveButton(getResString(R.string.comm_dialog_positive))
                .setTitle(getResString(R.string.me_logout_dialog_title));
    }

    @OnClick({R.id.fg_mine_me_rl, R.id.fg_mine_setting_telphone_rl, R.id.fg_mine_setting_check_update_layout, R.id.fg_mine_setting_back_image, R.id.fg_mine_setting_message_layout, R.id.fg_mine_setting_about_us_layout, R.id.fg_mine_setting_law_statement_layout, R.id.fg_mine_setting_exit_login_text, R.id.fg_mine_setting_security_center_layout, R.id.fg_mine_setting_help_layout, R.id.fg_mine_setting_product_feature_layout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fg_mine_setting_back_image:
                getActivity().finish();
                break;
            case R.id.fg_mine_setting_message_layout:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.fg_mine_me_rl:
                openActivity(RefundsAndAfterSalesActivity.class);
                break;
            case R.id.fg_mine_setting_about_us_layout:
                // The about-us and law-statement rows both open SettingH5Activity and differ only
                // in the "from" extra they pass.
                openH5Page("aboutUs");
                break;
            case R.id.fg_mine_setting_check_update_layout:
                checkUpdate();
                break;
            case R.id.fg_mine_setting_exit_login_text:
                logoutDialog.show();
                break;
            case R.id.fg_mine_setting_help_layout:
                openActivity(HelpCenterActivity.class);
                break;
            case R.id.fg_mine_setting_law_statement_layout:
                openH5Page("lawStatement");
                break;
            case R.id.fg_mine_setting_security_center_layout:
                openActivity(SecurityCenterActivity.class);
                break;
            case R.id.fg_mine_setting_telphone_rl:
                // The configured service phone number is the dialog message. Unlike the logout
                // dialog, a new dialog is built on each tap.
                new CommonDialog(getActivity(),
                        R.style.ActionSheetDialogStyle, getResString(R.string.config_service_phone), new CallPermissionDialogListener(this))
                        .setNegativeButton(getResString(R.string.comm_dialog_cancel))
                        .setPositiveButton(getResString(R.string.comm_dialog_call))
                        .setTitle(getResString(R.string.call_title))
                        .show();
                break;
            case R.id.fg_mine_setting_product_feature_layout:
                openActivity(WelcomeGuideActivity.class);
                break;
        }
    }

    private void checkUpdate() {
        // The upgrade URL is built with the argument "0". The reply goes to an AppUpdateCallBack
        // that holds this fragment.
        HttpUtils.getInstance().getJson(ApiUrls.getUpgradeUrl(String.valueOf(0)), new AppUpdateCallBack(this));
    }

    void showUpdateDialog(AppUpdateInfoBean appUpdateInfoBean) {
        // version_id must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException. A null result throws before that point.
        int latestVersionCode = Integer.parseInt(appUpdateInfoBean.getResult().getVersion_id());
        apkUrl = appUpdateInfoBean.getResult().getApk_url();
        // The comparison is strict, so equal codes count as up to date. Example: installed 12 with
        // server "13" shows the update dialog; server "12" shows the latest-version notice
        // instead.
        if (versionCode < latestVersionCode) {
            new CommonDialog(getContext(), R.style.ActionSheetDialogStyle, "", new UpdateDialogListener(this))
                    .setNegativeButton(BaseApplication.getInstance().getResources().getString(R.string.comm_dialog_cancel))
                    .setPositiveButton(BaseApplication.getInstance().getResources().getString(R.string.comm_dialog_update_ok))
                    .setTitle(BaseApplication.getInstance().getResources().getString(R.string.comm_dialog_update_title)).show();
        } else {
            // A single-button notice: only a positive button is set.
            new CommonDialog(getContext(), R.style.ActionSheetDialogStyle, "", new DismissDialogListener(this))
                    .setPositiveButton(BaseApplication.getInstance().getResources().getString(R.string.comm_dialog_positive))
                    .setTitle(BaseApplication.getInstance().getResources().getString(R.string.fg_mine_setting_the_last_version)).show();
        }
    }

    final void startApkDownload() {
        // Keeps the download off the main thread. Each call starts a separate thread.
        new Thread(new ApkDownloadTask(this)).start();
    }

    // The downloaded APK counts as complete only if its size matches the stored length
    public boolean isApkValid() {
        DebugUtil.error("eeeeeeeeeeeee");
        // The expected length comes from the "file_apk_length" preference, read as an int and
        // widened to long. With no stored value it is 0, and the f.length() > 0 test then rejects
        // every file.
        boolean valid = false;
        long length = SPUtils.getInt("file_apk_length", 0);
        String apkPath = getApkPath();
        File f = new File(apkPath);
        if (f.isFile() && f.exists() && f.length() > 0
                && f.length() == length) {
            valid = true;
        } else {
            // Any size mismatch deletes the file, so a wrong-sized APK is never offered for
            // install. Example: stored 5000000 and file 3200000 means the file is deleted and
            // false is returned.
            deleteApk();
        }
        return valid;
    }

    public void deleteApk() {
        String apkPath = getApkPath();
        File f = new File(apkPath);
        // A missing file makes this a no-op. The boolean returned by delete() is ignored, so the
        // log line runs whether or not deletion succeeded.
        if (f.isFile() && f.exists()) {
            f.delete();
            DebugUtil.error("delete success");
        }
    }

    /**
     * Compares the archive's signing certificates with the installed app's, element by element and
     * in order, via Arrays.equals. An unreadable archive, an archive without signatures, or a
     * failed lookup of this app's own package all return false.
     */
    private boolean hasSameSignatureAsApp(String apkPath) {
        PackageManager pm = getContext().getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getContext().getPackageName(), PackageManager.GET_SIGNATURES);
            return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    final void installApk() {
        String path = getApkPath();
        // A signature mismatch deletes the file and returns without starting the installer.
        if (!hasSameSignatureAsApp(path)) {
            deleteApk();
            return;
        }
        File file = new File(path);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(getContext(), "com.velratix.company.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        getContext().startActivity(intent);
        // Kills this app's process immediately after handing the intent to the installer, so
        // nothing after this line runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public String getApkPath() {
        String path;
        // Uses the app-specific external files directory when storage is mounted, and internal
        // files otherwise. The file name is fixed, so each download lands on the same path and
        // replaces the previous file.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            path = getContext().getExternalFilesDir(null)
                    + File.separator + "new_cwb.apk";
        } else {
            path = getContext().getFilesDir()
                    + File.separator + "new_cwb.apk";
        }
        return path;
    }

    public void callServicePhone() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.DIAL");
        // Hyphens are stripped from the configured number before the tel: URI is built.
        // ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
        intent.setData(Uri.parse("tel:" + getResString(R.string.config_service_phone).replace("-", "")));
        startActivity(intent);
    }

    private void openH5Page(String s) {
        Intent intent = new Intent(getActivity(), SettingH5Activity.class);
        intent.putExtra("from", s);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is keyed on the title text. onPause ends the page with the same string so
        // that start and end pair up.
        StatService.onPageStart(getContext(), mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getContext(), mTitleText.getText().toString());
    }

    @NonNull
    final ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new CustomProgressDialog(getContext());
        progressDialog.setMessage(getResString(R.string.comm_dlg_progress_title));
        progressDialog.setProgressStyle(
                ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }
}
