package com.zaldeza.basecommon.utils;

import android.os.Environment;

import java.io.File;

/**
 * 存储目录
 */
public class StorageUtil {

    /**
     * 相册目录 DCIM/Camera，不存在时创建
     */
    public static File getDirDCIM() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
