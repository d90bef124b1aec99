package com.luck.picture.lib.tools;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for PictureSelector's PictureFileUtils: file copies, save folders and the compress cache. */
public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    public static void copyFile(String pathFrom, String pathTo) throws IOException {
        if (pathFrom.equalsIgnoreCase(pathTo)) {
            return;
        }
        try (InputStream in = new FileInputStream(pathFrom); OutputStream out = new FileOutputStream(pathTo)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    /**
     * Returns the path of filename in directoryPath under the external storage (the app's cache
     * when none is mounted), or in its PictureSelector folder when directoryPath is empty; the
     * folder is created.
     */
    public static String createDir(Context context, String filename, String directoryPath) {
        File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : context.getCacheDir();
        File dir = new File(root, TextUtils.isEmpty(directoryPath) ? "PictureSelector" : directoryPath);
        dir.mkdirs();
        return new File(dir, filename).getPath();
    }

    /** The folder where the picker writes compressed copies. */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_cache");
        dir.mkdirs();
        return dir;
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
