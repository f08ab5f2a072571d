/*
 * Downloads an update package from the activity's apkUrl into the file at getApkPath, then calls
 * installApk once the whole body is written. It reads and changes activity state directly: the
 * progress dialog, the forceUpdate mode, the notification builder and manager, and the handler.
 * Those members must be set before the task runs. Progress is reported per 8 KB chunk in the way
 * forceUpdate selects. A non-200 reply and any exception both send message 300 to the handler. The
 * file stream, input stream and connection are released in finally on every path.
 */
package com.velratix.company.activity;

import com.velratix.company.R;
import com.velratix.company.utils.CloseUtils;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ApkDownloadTask implements Runnable {
    final MainActivity activity;

    ApkDownloadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            URL url = new URL(activity.apkUrl);
            connection = (HttpURLConnection) url.openConnection();
            // Both timeouts are 5 seconds, so a stalled server raises an exception that lands in
            // the catch and sends message 300.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();
            if (connection.getResponseCode() == 200) {
                // The old package is deleted only after the server answers 200, so a failed
                // request leaves any earlier file in place.
                activity.deleteApk();
                int total = connection.getContentLength();
                // The reported length is stored in preferences and also used as the dialog
                // maximum; HttpURLConnection returns -1 here when the reply carries no length.
                SPUtils.putInt("file_apk_length", total);
                if (activity.progressDialog != null) {
                    activity.progressDialog.setMax(total);
                }
                String filePath = activity.getApkPath();
                File apkFile = new File(filePath);
                if (!apkFile.exists()) {
                    apkFile.createNewFile();
                }
                fos = new FileOutputStream(apkFile);
                is = connection.getInputStream();
                byte[] b = new byte[1024 * 8];
                int len;
                int perDownload = 0;
                //一点一点把文件读完
                while ((len = is.read(b)) != -1) {
                    fos.write(b, 0, len);
                    // With "1", the received bytes are summed and passed to updateProgress, and
                    // notification 3 is posted once the sum equals total. With "2", only the
                    // dialog bar moves. With "0", the chunk is written silently. Example: total
                    // 20000 arrives as 8192, 8192 and 3616, giving sums 8192, 16384 and 20000, and
                    // the third posts the notification.
                    switch (activity.forceUpdate) {
                        case "1":
                            perDownload += len;
                            activity.updateProgress(perDownload, total);
                            if (total == perDownload) {
                                DebugUtil.error("下载完成");
                                activity.notificationBuilder.setContentText(activity.getResString(R.string.download_finished));
                                activity.notificationManager.notify(3, activity.notificationBuilder.build());
                            }
                            break;
                        case "2":
                            perDownload += len;
                            activity.progressDialog.setProgress(perDownload);
                            break;
                        case "0":
                            break;
                    }
                }
                // The dialog is cancelled only if it exists and is still showing, and only then is
                // installApk called.
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.cancel();
                }
                activity.installApk();
            } else {
                activity.handler.sendEmptyMessage(300);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.cancel();
            }
            activity.handler.sendEmptyMessage(300);
        }finally {
            // Both streams may still be null if the failure came before they were opened;
            // CloseUtils receives them either way, and the connection is disconnected only if it
            // was created.
            CloseUtils.closeIO(fos, is);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
