/*
 * Offers an app update and installs it. checkUpdateInfo shows a dialog with the server's release
 * notes, and the update button opens a progress dialog and starts an AsyncTask that streams the
 * APK from apkUrl into the app's files directory. When the task ends, mHandler closes the dialog
 * and launches the package installer. Progress and completion reach the UI through mHandler
 * messages, and saveFileName is the state the download and install steps share. The installer only
 * gets the APK if its signing certificates equal those of the installed app.
 */
package com.velmemex.main.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

public class UpdateManager {
    private String apkUrl;
    private String updateMsg = "有最新的软件包哦，亲快下载吧~";

    /* 下载保存路径 */
    private static final String savePath = "/sdcard/updatedemo/";
    /**
     * This is the default target. doInBackground replaces it with a path under getDiskFielsDir
     * before writing, and installApk reads whichever value was set last. Being static, it is
     * shared by every UpdateManager.
     */
    private static String saveFileName = "/sdcard/updatedemo/"
            .trim()
            + "会考吧.apk".trim();
    private boolean interceptFlag = false;
    /**
     * This is the last percentage forwarded to the dialog, so at most one update goes out per
     * whole percent.
     */
    private int oldProgress = 0;

    /* 进度条与通知ui刷新的handler和msg常量 */
    private MaterialDialog progressDialog;
    private ProgressBar mProgress;

    /**
     * Message codes for mHandler: DOWN_UPDATE carries the percentage in msg.obj, and DOWN_OVER
     * closes the dialog and starts the install.
     */
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;

    private Context mContext;

    private Activity activity;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * UpdateManager. That must be a looper thread, normally the main one, because the messages
     * touch dialogs.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    progressDialog.setProgress((int) msg.obj);
                    break;
                case DOWN_OVER:
                    progressDialog.dismiss();
                    installApk();
                    break;
                default:
                    break;
            }
        }

        ;
    };

    public UpdateManager(Context context, String apkUrl, Activity activity) {
        this.mContext = context;
        this.apkUrl = apkUrl;
        this.activity = activity;
    }

    public void checkUpdateInfo(String appMessage, boolean mustUpdate) {
        showNoticeDialog(appMessage, mustUpdate);
    }

    private AlertDialog.Builder builder1;

    /**
     * In a forced update only the update_only button is shown, so the user can either download or
     * cancel the dialog, and cancelling finishes the activity. The reject button calls dismiss,
     * which does not fire the cancel listener, so it never finishes the activity.
     */
    private void showNoticeDialog(String appMessage, boolean mustUpdate) {
        MaterialDialog dialog = new MaterialDialog.Builder(this.activity)
                .customView(R.layout.update_layout, false)
                .build();

        View view = dialog.getCustomView();

        final boolean isForceUpdate = mustUpdate;

        TextView contentView = view.findViewById(R.id.content);
        contentView.setText(appMessage);

        TextView cancel = view.findViewById(R.id.reject);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView ok = view.findViewById(R.id.update);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showDownloadDialog();
            }
        });

        TextView okOnly = view.findViewById(R.id.update_only);
        okOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showDownloadDialog();
            }
        });
        if (mustUpdate) {
            okOnly.setVisibility(View.VISIBLE);
            ok.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (isForceUpdate) {
                    activity.finish();
                }
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    /**
     * 显示下载中对话框
     */
    private void showDownloadDialog() {
        // Determinate progress from 0 to 100 matches the percentages computed in doInBackground.
        // The dialog is not cancelable, so the back key cannot hide it during the download.
        progressDialog = new MaterialDialog
                .Builder(this.activity)
                .progress(false, 100)
                .title("下载中，请稍后")
                .titleGravity(GravityEnum.CENTER)
                .cancelable(false)
                .build();

        progressDialog.show();

        downloadApk();
    }

    /**
     * Picks the APK directory: the app-specific external files directory when external storage is
     * mounted or not removable, otherwise internal files. The result ends with "/", so callers
     * append a file name directly. A NullPointerException, for example from getExternalFilesDir
     * returning null, makes it return null.
     */
    public String getDiskFielsDir(Context context) {
        String fielsDirPath = null;
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                    !Environment.isExternalStorageRemovable()) {
                String filePath = Environment.getExternalStorageDirectory() + "/huikaoba";
                if (!TextUtils.isEmpty(filePath)) {
                    File file = context.getExternalFilesDir(filePath);
                    fielsDirPath = file.getPath() + "/";
                } else {
                    fielsDirPath = context.getFilesDir().getPath() + "/";
                }
            } else {
                fielsDirPath = context.getFilesDir().getPath() + "/";
            }
        } catch (NullPointerException e) {
            // 外部存储目录不可用时返回null
            e.printStackTrace();
            fielsDirPath = null;
        }
        return fielsDirPath;
    }

    /**
     * 下载apk
     */
    private void downloadApk() {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.execute();
    }

    /**
     * 下载apk
     */
    class DownloadTask extends AsyncTask<Void, Integer, Void> {
        private boolean downloadFailed = false;

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (downloadFailed) {
                progressDialog.dismiss();
                Toast.makeText(mContext, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            mHandler.sendEmptyMessage(DOWN_OVER);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // A value is only forwarded when it rose by at least one point. For example, 40 after
            // 40 sends nothing, and 41 sends.
            if (values[0] >= oldProgress + 1) {
                oldProgress = values[0];
                Message msg = new Message();
                msg.obj = oldProgress;
                msg.what = DOWN_UPDATE;
                mHandler.sendMessage(msg);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(apkUrl);
                // 创建连接
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // 获取文件大小
                int length = conn.getContentLength();
                // 创建输入流
                is = conn.getInputStream();

                File file = new File(savePath);
                // 判断文件目录是否存在
                if (!file.exists()) {
                    file.mkdir();
                }
                saveFileName = getDiskFielsDir(mContext) + "会考吧.apk";
                File apkFile = new File(saveFileName);
                fos = new FileOutputStream(apkFile);
                int count = 0;
                // 缓存
                byte buf[] = new byte[1024];
                // 写入到文件中
                do {
                    int numread = is.read(buf);
                    count += numread;
                    if (numread <= 0) {
                        break;
                    }
                    // 计算进度条位置
                    int progress = (int) (((float) count / length) * 100);
                    // The progress value is the share of Content-Length read so far. For example,
                    // 307200 of 1024000 bytes gives 307200/1024000*100 = 30. publishProgress hands
                    // it to onProgressUpdate on the main thread.
                    publishProgress(progress);
                    // 写入文件
                    fos.write(buf, 0, numread);
                } while (!interceptFlag);
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Either exception marks the download as failed, so onPostExecute shows a toast
                // instead of installing.
                downloadFailed = true;
            } catch (IOException e) {
                e.printStackTrace();
                downloadFailed = true;
            } finally {
                // This cleanup runs on success and on failure. Close errors are ignored so they
                // cannot replace the download's outcome.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return null;
        }
    }

    /**
     * 安装apk
     */
    private void installApk() {
        // Nothing happens if the file is missing. A file whose signatures differ from the
        // installed app is deleted and never installed.
        File apkfile = new File(saveFileName);
        if (!apkfile.exists()) {
            return;
        }
        if (!isSignedLikeInstalledApp(apkfile)) {
            apkfile.delete();
            return;
        }

        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because mContext may not be an Activity context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        mContext.startActivity(i);
    }

    /**
     * Returns true only when the archive parses with signatures and its signature array equals the
     * installed package's array element by element, in order. A parse failure, an empty signature
     * list or a failed lookup all give false.
     */
    private boolean isSignedLikeInstalledApp(File apkFile) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return installedInfo.signatures != null
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
