/*
 * Static helpers that sum a folder's bytes recursively and format byte counts with 1024-based
 * units; getFileSizes alone is an instance method, so it needs a FileUtil object.
 */
package com.meldano.educationapp.utils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class FileUtil {
    /**
     * 获取指定文件夹大小
     */
    public static long getFileSize(File f) {
        long size = 0;
        // A plain file or an unreadable folder yields null here and adds 0, so passing a file
        // rather than a folder returns 0.
        File flist[] = f.listFiles();
        if (flist != null) {
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        }
        return size;
    }
    /**
     * 转换文件大小
     */
    public static String formentFileSize(long fileSize) {
        DecimalFormat df = new DecimalFormat("0.00");
        String fileSizeString = "0";
        // Each branch picks the largest unit below the next threshold: 1536 bytes gives 1.50K and
        // 1023 gives 1023.00B.
        if (fileSize - 1024 < 0) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize - (1024 * 1024) < 0) {
            fileSizeString = df.format((double) fileSize / 1024) + "K";
        } else if (fileSize - (1024 * 1024 * 1024) < 0) {
            fileSizeString = df.format((double) fileSize / (1024 * 1024)) + "M";
        } else {
            fileSizeString = df.format((double) fileSize / (1024 * 1024 * 1024)) + "G";
        }
        return fileSizeString;
    }
    /**
     * 转换文件大小,只用到M和G
     */
    public static String formentFileSizeWithoutKB(long fileSize) {
        DecimalFormat df = new DecimalFormat("0.00");
        String fileSizeString = "0";
        // Below 1 GiB everything is shown in M, so 524288 bytes gives 0.50M and a 1000-byte file
        // prints 0.00M.
        if (fileSize - (1024 * 1024 * 1024) < 0) {
            fileSizeString = df.format((double) fileSize / (1024 * 1024)) + "M";
        } else {
            fileSizeString = df.format((double) fileSize / (1024 * 1024 * 1024)) + "G";
        }
        return fileSizeString;
    }

    /**
     * 获取指定文件大小，文件不存在时创建该文件并返回0
     */
    public long getFileSizes(File f) throws Exception {
        long size = 0;
        // A missing file is created empty and reported as 0.
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = f.length();
            fis.close();
        } else {
            f.createNewFile();
            System.out.println("文件夹不存在");
        }
        return size;
    }
}
