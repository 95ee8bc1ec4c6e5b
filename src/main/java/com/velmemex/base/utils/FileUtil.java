package com.velmemex.base.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {
    /** Makes the folder (and its parents); true if it exists afterwards. */
    public static boolean makeDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
