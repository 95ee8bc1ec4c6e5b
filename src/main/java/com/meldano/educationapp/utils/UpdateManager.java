/*
 * Walks the user through an app update. checkUpdateInfo shows a non-cancelable notice whose
 * confirm button opens a download dialog with a progress bar. It also starts a background thread
 * that streams apkUrl into an .apk file. That thread shares progress and saveFileName with
 * mHandler and posts messages to it. The handler moves the bar, closes the dialog with a Toast on
 * failure, or launches the package installer when the stream ends; declining the notice finishes
 * the host Activity.
 */
package com.meldano.educationapp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.selreza.com.cn.utils.CommonDialog;

public class UpdateManager {
    private Context mContext;
    // 更新提示内容
    private String updateMsg = "有最新的软件包哦，亲快下载吧~";

    private String apkUrl;
    private ProgressBar mProgress;
    private CommonDialog downloadDialog;
    private Thread downLoadThread;
    private Activity activity;
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;
    private static final int DOWN_FAILED = 3;
    /**
     * Written by the download thread and read by mHandler on each DOWN_UPDATE message, as a
     * percentage of the content length.
     */
    private int progress;// 进度值
    private boolean interceptFlag = false;
    private AlertDialog.Builder builder1;


    private static final String savePath = "/sdcard/updatedemo/";
    /**
     * Static, and overwritten with the real download path by the download thread before any bytes
     * are written, so installApk opens the file that was just saved.
     */
    private static String saveFileName = savePath.trim() + "会考吧.apk".trim();

    /*
        * 更新进度条，利用Handler来来更新进度条
        */
    private Handler mHandler = new Handler() {
        // A Handler made without a Looper argument binds to the Looper of the thread that
        // constructs it, so UpdateManager has to be created on the UI thread for these view calls
        // to run there.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    mProgress.setProgress(progress);
                    break;
                case DOWN_OVER:
                    installApk();
                    break;
                case DOWN_FAILED:
                    // The download dialog cannot be cancelled, so a failed download closes it.
                    downloadDialog.dismiss();
                    Toast.makeText(mContext, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * apkUrl is fixed per instance and read later by the download thread, while the context serves
     * the dialogs, the storage lookup and the installer.
     */
    public UpdateManager(Context context, String apkUrl, Activity activity) {
        this.mContext = context;
        this.apkUrl = apkUrl;
        this.activity = activity;
    }

    /**
     * 检测软件更新
     *
     * @param content 更新内容
     */
    public void checkUpdateInfo(String content) {
        showNoticeDialog(content);
    }

    /**
     * 显示软件更新提示对话框
     */
    private void showNoticeDialog(String content) {

        final CommonDialog dialog1 = new CommonDialog(mContext);
        dialog1.show();
        updateMsg = "更新内容:\n" + content;
        dialog1.setUpdateCancel(true, updateMsg);
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setDialog_cancel("残忍拒绝");
        // Declining casts mContext to Activity and finishes it, so the context passed in must be
        // an Activity.
        dialog1.getDialog_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) mContext).finish();
            }
        });
        dialog1.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download dialog is shown and the download started before the notice is
                // dismissed.
                showDownloadDialog();
                dialog1.dismiss();
            }
        });

    }

    /**
     * 显示软件下载对话框
     */
    private void showDownloadDialog() {
        // 构造软件下载对话框
        CommonDialog dialog = new CommonDialog(mContext);
        dialog.show();
        // downloadDialog and mProgress are assigned before downloadApk starts the thread, so
        // handler messages find them set.
        downloadDialog = dialog;
        mProgress = dialog.getmProgress();
        dialog.showProgress();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setUpdateCancel(false, "软件版本更新");
        // The OK button is hidden for the whole download, and nothing in this class shows it
        // again.
        dialog.getDialog_ok().setVisibility(View.GONE);

        dialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // 下载文件
        downloadApk();
    }

    /**
     * Returns a directory path ending in '/', taken from getExternalFilesDir when external storage
     * is usable and from the internal files directory otherwise. It returns null if a
     * NullPointerException occurs, for example when getExternalFilesDir returns null.
     */
    public String getDiskFielsDir(Context context) {
        String filePath;
        try {
            // Mounted storage takes the external branch even on a removable card, and
            // non-removable storage takes it even when not reported as mounted.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
                String mFilePath = Environment.getExternalStorageDirectory() + "/huikaoba";
                if (!TextUtils.isEmpty(mFilePath)) {
                    //优先保存到SD卡中 (总是返回应用程序在外部存储上的主目录)
                    filePath = context.getExternalFilesDir(mFilePath).getPath() + "/";
                } else {
                    //路径为空时使用内部存储目录
                    filePath = context.getFilesDir().getPath() + "/";
                }
            } else {//如果SD卡不存在或无法使用，则返回内部存储目录
                filePath = context.getFilesDir().getPath() + "/";
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            filePath = null;
        }
        return filePath;
    }

    /**
     * 下载apk
     */
    private void downloadApk() {
        // Network and file work run on a new thread on each call; only mHandler messages reach the
        // UI.
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    private Runnable mdownApkRunnable = new Runnable() {

        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(apkUrl);

                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // getContentLength is -1 when the server sends no length, which makes every
                // progress value negative.
                int length = conn.getContentLength();
                is = conn.getInputStream();

                File file = new File(savePath);
                if (!file.exists()) {
                    file.mkdir();
                }
                // The APK goes under the directory from getDiskFielsDir, whose trailing '/'
                // separates it from the file name.
                saveFileName = getDiskFielsDir(mContext) + "会考吧.apk";
                String apkFile = saveFileName;
                File ApkFile = new File(apkFile);
                fos = new FileOutputStream(ApkFile);

                int count = 0;
                byte[] buffer = new byte[1024];
                // Reads 1024-byte chunks until read reports end of stream or interceptFlag is
                // true, posting progress after every read. Example: with length 4096, after two
                // chunks count is 2048 and progress is (2048/4096)*100 = 50.
                while (!interceptFlag) {
                    int numread = is.read(buffer);
                    count += numread;
                    // 计算进度条的当前位置
                    progress = (int) (((float) count / length) * 100);
                    // 更新进度条
                    mHandler.sendEmptyMessage(DOWN_UPDATE);
                    // count already includes the final -1 from read, but the loop leaves before
                    // writing, so only real bytes reach the file.
                    if (numread <= 0) {
                        // 下载完成通知安装
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }
                    fos.write(buffer, 0, numread);
                }
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // MalformedURLException is caught before its parent IOException, and both end the
                // same way, with DOWN_FAILED closing the dialog on the handler's thread.
                mHandler.sendEmptyMessage(DOWN_FAILED);
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(DOWN_FAILED);
            } finally {
                // Closing again here covers exceptions thrown before the closes inside try; errors
                // from these closes are ignored.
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
        }
    };

    private static boolean isWifi(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Returns false when there is no active network, since getActiveNetworkInfo then returns
        // null.
        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * 安装APK文件
     */
    private void installApk() {
        File apkfile = new File(saveFileName);
        // A missing file ends the install with no message to the user.
        if (!apkfile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        mContext.startActivity(i);
    }

}
