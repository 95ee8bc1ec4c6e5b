/*
 * Starts course-section downloads through the manager obtained from DownloadService, and decides
 * from connectivity and the Wi-Fi-only setting whether a download may begin. The target path is
 * built from the current user, the selected class and the video, and any file already there is
 * deleted first. download does not call isCanDownload itself. Two private methods flip the first
 * REVERSE_LENGTH bytes of a file in place.
 */
package com.velmemex.base.utils;

import android.content.Context;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.velmemex.base.R;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class DownloadUtils {
    public static final String KEY_SUCCESS_DOWNLOAD_STATUS = "KEY_SUCCESS_DOWNLOAD_STATUS";
    /**
     * Upper bound on how many leading bytes encrypt and decrypt change; in shorter files every
     * byte is changed.
     */
    private int REVERSE_LENGTH = 10;

    /**
     * Returns null if addNewDownload throws DbException, so callers must handle a null handler.
     */
    public static HttpHandler<File> download(Context context,
                                             CourseWareBean.CourseSection courseSection,
                                             String filePathURL,
                                             String fileName,
                                             int classId,
                                             String className,
                                             RequestCallBack<File> callBack) {
        MyDownloadManager myDownloadManager = DownloadService.getDownloadManager(context);
        // Example: user 7, selected class 3 and video 12 give <external files dir>/7&3$12; the
        // classId argument is not part of the path and is only passed on to the manager.
        String targetPath = context.getExternalFilesDir(null).getAbsolutePath() + "/" + UserInfoUtils.getUserId() +
                "&" + UserClassInfoUtils.getUserSelectClassId() + "$" + courseSection.getVideoId();
        File file = new File(targetPath);
        if (!file.exists()) {
            try {
                return myDownloadManager.addNewDownload(
                        courseSection,
                        filePathURL,
                        targetPath,
                        true,
                        true,
                        callBack,
                        fileName,
                        classId,
                        UserInfoUtils.getUserId(),
                        className
                );
            } catch (DbException e) {
                e.printStackTrace();
                return null;
            }
        }else {
            // An existing file at the path is removed first, then the same addNewDownload call as
            // in the other branch is made.
            file.delete();
            try {
                return myDownloadManager.addNewDownload(
                        courseSection,
                        filePathURL,
                        targetPath,
                        true,
                        true,
                        callBack,
                        fileName,
                        classId,
                        UserInfoUtils.getUserId(),
                        className
                );
            } catch (DbException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Shows a toast and returns false when offline, or when on a non-Wi-Fi connection while the
     * Wi-Fi-only setting is on; otherwise returns true.
     */
    public static boolean isCanDownload(Context context) {
        if (!Internet.getInstance().isConnectingToInternet(context)) {
            ToastUtils.showShort(context.getString(R.string.down_no_internet));
            return false;
        }
        // Connectivity is queried again here; while still connected, only the Wi-Fi check below
        // can block the download.
        if (Internet.getInstance().isConnectingToInternet(context)) {
            if (!Internet.getInstance().isWIFI(context)) {
                if(SettingUtils.getIsWifiDownload()){
                    ToastUtils.showShort(context.getString(R.string.cannot_in_wifi_down));
                    return false;
                }
            }
        }
        return true;
    }

    // XORs the first bytes of the file with their index; applying it twice restores the file.
    private boolean encrypt(String filePath) {
        int i;
        try {
            File file = new File(filePath);
            RandomAccessFile rdf = new RandomAccessFile(file, "rw");
            long len = rdf.length();
            // Maps min(length, REVERSE_LENGTH) bytes: a 4-byte file maps 4, a 1 MB file maps 10,
            // and an empty file maps none, skips the loop and still returns true.
            if (len < REVERSE_LENGTH) {
                i = (int) len;
            } else {
                i = REVERSE_LENGTH;
            }
            MappedByteBuffer inputBuffer = rdf.getChannel().map(
                    FileChannel.MapMode.READ_WRITE, 0, i);
            for (int j = 0; j < i; j++) {
                byte temp = inputBuffer.get(j);
                // Byte j is XORed with j, so index 0 never changes; for example 0x41 at index 3
                // becomes 0x42.
                inputBuffer.put(j, (byte) (temp ^ j));
            }
            // Writes the changed mapped region back to the file before the channel and file are
            // closed.
            inputBuffer.force();
            inputBuffer.clear();

            rdf.getChannel().close();
            rdf.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Performs the same XOR as encrypt, so calling it on an encrypted file restores the original
     * leading bytes.
     */
    private boolean decrypt(String filePath) {
        int i;
        try {
            File file = new File(filePath);
            RandomAccessFile rdf = new RandomAccessFile(file, "rw");
            long len = rdf.length();
            if (len < REVERSE_LENGTH) {
                i = (int) len;
            } else {
                i = REVERSE_LENGTH;
            }
            MappedByteBuffer inputBuffer = rdf.getChannel().map(
                    FileChannel.MapMode.READ_WRITE, 0, i);
            for (int j = 0; j < i; j++) {
                byte temp = inputBuffer.get(j);
                inputBuffer.put(j, (byte) (temp ^ j));
            }
            inputBuffer.force();
            inputBuffer.clear();
            rdf.getChannel().close();
            rdf.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
