/*
 * Streams the file at the fragment's apkUrl into the path from getApkPath, feeding the running
 * byte count to the fragment's progressDialog. On a non-200 reply or any exception it sends empty
 * message 300 on updateHandler. On success it closes the dialog and calls installApk. The fragment
 * holds all the state it reads.
 */
package com.velratix.company.fragment.mineFragment;

import com.velratix.company.utils.CloseUtils;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ApkDownloadTask implements Runnable {
  /**
   * Supplies the URL, the target path, the dialog and the handler; the task keeps no other state.
   */
  final SettingFragment fragment;

  ApkDownloadTask(SettingFragment fragment) {
    this.fragment = fragment;
  }

  // Downloads the update APK with progress, then starts the install
  public void run() {
    DebugUtil.error("ffffffffffffffffff");
    FileOutputStream outputStream = null;
    InputStream inputStream = null;
    HttpURLConnection conn = null;
    try {
      URL url = new URL(this.fragment.apkUrl);
      conn = (HttpURLConnection) url.openConnection();
      // Both limits are 5000 ms, so a stalled connect or a stalled single read throws and lands in
      // the catch branch.
      conn.setConnectTimeout(5000);
      conn.setReadTimeout(5000);
      conn.connect();
      // Only an exact 200 goes on; any other code, including a redirect, reports failure before
      // anything on disk is touched.
      if (conn.getResponseCode() != 200) {
        this.fragment.updateHandler.sendEmptyMessage(300);
        return;
      }
      // The old APK is deleted only after a 200 reply, so a failed request leaves any previous
      // file in place.
      this.fragment.deleteApk();
      // getContentLength gives -1 when the server sends no length, and that value is stored and
      // used as the dialog maximum as it is.
      int length = conn.getContentLength();
      SPUtils.putInt("file_apk_length", length);
      DebugUtil.error("bbbbbbbbbbbbbbbbb");
      if (this.fragment.progressDialog != null) {
        this.fragment.progressDialog.setMax(length);
      }
      String targetFile = this.fragment.getApkPath();
      File file = new File(targetFile);
      if (!file.exists()) {
        file.createNewFile();
      }
      outputStream = new FileOutputStream(file);
      inputStream = conn.getInputStream();
      byte[] buffer = new byte[8192];
      int total = 0;
      // Reads chunks of up to 8192 bytes until read returns -1. The total is cumulative: chunks of
      // 8192, 8192 and 1000 report progress 8192, 16384 and 17384.
      while (true) {
        int numRead = inputStream.read(buffer);
        if (numRead == -1) {
          break;
        }
        outputStream.write(buffer, 0, numRead);
        total += numRead;
        if (this.fragment.progressDialog != null) {
          this.fragment.progressDialog.setProgress(total);
        }
      }
      // The dialog is closed before installApk is called.
      if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
        this.fragment.progressDialog.cancel();
      }
      DebugUtil.error("dddddddddddd");
      this.fragment.installApk();
    } catch (Exception e) {
      e.printStackTrace();
      if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
        this.fragment.progressDialog.cancel();
      }
      this.fragment.updateHandler.sendEmptyMessage(300);
    } finally {
      // The streams and the connection are released on every path, including the early return
      // after a non-200 reply.
      CloseUtils.closeIO(outputStream, inputStream);
      if (conn != null) {
        conn.disconnect();
      }
    }
  }
}
