package com.zaldeza.doctor.utils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 缓存目录的大小与清理
 */
public class AppCleaner {

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    /**
     * 几个目录的总大小，如 0.00M、1.25M
     */
    public static String getCacheSize(ArrayList<File> files) {
        long size = 0;
        for (File file : files) {
            size += size(file);
        }
        return new BigDecimal(size / 1024.0 / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
    }

    /**
     * 删除文件或目录里的全部内容（目录本身保留）
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            deleteFiles(file);
        } else {
            file.delete();
        }
    }

    public static void deleteFiles(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteFile(child);
            child.delete();
        }
    }
}
