package com.zaldeza.doctor.utils;

import com.zaldeza.basecommon.utils.StorageUtil;

import java.io.File;

/**
 * 应用自己的存储目录（外部存储中应用专属目录下），不存在时创建
 */
public class StorageUtils extends StorageUtil {

    private static File dir(String name) {
        File dir = new File(AppContextUtils.getContext().getExternalFilesDir(null), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDownloadDir() {
        return dir("download");
    }

    public static void prepareDownloadDir() {
        getDownloadDir();
    }

    public static File getAudioDir() {
        return dir("audio");
    }

    public static File getImageDir() {
        return dir("u_images");
    }

    public static File getPhotoDir() {
        return dir("u_photos");
    }

    public static File getTalkDataDir() {
        return dir("t_talk_data");
    }

    public static File getCacheDir() {
        return dir("cache");
    }

    public static File getTempDir() {
        return dir("temp");
    }
}
