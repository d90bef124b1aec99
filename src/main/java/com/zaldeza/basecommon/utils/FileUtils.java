package com.zaldeza.basecommon.utils;

import android.net.Uri;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 带 file:// 的路径
     */
    public static String getSchemePath(File file) {
        return Uri.fromFile(file).toString();
    }
}
