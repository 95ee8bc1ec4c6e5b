package org.selreza.com.cn.utils;

import java.io.File;
import java.util.Locale;

/**
 * Folders on the storage: create, measure, delete.
 */
public class FileUtil {
    /** Creates the folder and its parents; true when it exists afterwards. */
    public static boolean makeDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The size of everything under the folder, e.g. "1.25MB". */
    public static String getDirSizeStr(File dir) {
        double size = size(dir);
        if (size < 1024) return (long) size + "B";
        if (size < 1024 * 1024) return String.format(Locale.US, "%.2fKB", size / 1024);
        return String.format(Locale.US, "%.2fMB", size / 1024 / 1024);
    }

    private static long size(File file) {
        long total = file.isFile() ? file.length() : 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) total += size(child);
        return total;
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
