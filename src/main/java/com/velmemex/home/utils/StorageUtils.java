package com.velmemex.home.utils;

import android.content.Context;
import android.os.StatFs;

import com.velmemex.home.R;

import java.util.Collections;
import java.util.Map;

/**
 * The phone's storage where downloads are kept.
 */
public class StorageUtils {
    /**
     * One entry: the percent used, and the text telling the used and the free space; null when the storage tells
     * nothing.
     */
    public static Map<Integer, String> queryWithStorageManager(Context context) {
        StatFs stat = new StatFs(context.getExternalFilesDir(null).getPath());
        long total = stat.getTotalBytes();
        if (total <= 0) {
            return null;
        }
        long free = stat.getAvailableBytes();
        float gb = 1024f * 1024f * 1024f;
        return Collections.singletonMap((int) ((total - free) * 100 / total),
                context.getString(R.string.download_space, (total - free) / gb, free / gb));
    }
}
