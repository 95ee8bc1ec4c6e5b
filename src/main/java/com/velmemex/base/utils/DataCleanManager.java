/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory too. Both walks are recursive. The size is the sum of file lengths,
 * formatted as short text.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders: their size, and clearing them.
 */
public class DataCleanManager {
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static void deleteDir(File dir) {
        // A null directory or a plain file gives no children and ends the walk. The directory
        // itself is kept, and only its contents are removed.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteDir(child);
            // Children are emptied first, because File.delete fails on a folder that still has
            // contents.
            child.delete();
        }
    }

    private static long folderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // A plain file has no children, so its own length is counted.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    static String formatSize(long bytes) {
        if (bytes < 1024) {
            // Anything under 1024 bytes, zero included, shows as 0K.
            return "0K";
        }
        // Example: 1536 bytes gives 1.5 KB, shown as 1.50KB, and 5242880 bytes gives 5120 KB, then
        // 5.00MB.
        double kb = bytes / 1024d;
        if (kb < 1024) {
            // Locale.US keeps a dot as the decimal sign on every device.
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
