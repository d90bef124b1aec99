package com.zaldeza.doctor.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaldeza.basecommon.utils.StringUtil;
import com.zaldeza.basecommon.utils.UploadImageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * 字符串拆分（以 | 分隔的列表）与上传前的图片处理
 */
public class StringUtils extends StringUtil {

    /**
     * "a|b|c" 拆成列表，空项去掉；null 或空串得到空列表
     */
    public static ArrayList<String> splitToList(String str) {
        ArrayList<String> list = new ArrayList<>();
        if (isEmpty(str)) {
            return list;
        }
        for (String s : str.split("\\|")) {
            if (!s.isEmpty()) {
                list.add(s);
            }
        }
        return list;
    }

    public static ArrayList<String> split(String str) {
        return splitToList(str);
    }

    public static ArrayList<String> splitTags(String str) {
        return splitToList(str);
    }

    public static ArrayList<String> toTagList(String str) {
        return splitToList(str);
    }

    public static ArrayList<String> toStringList(String str) {
        return splitToList(str);
    }

    public static ArrayList<String> splitImages(String str) {
        return splitToList(str);
    }

    /**
     * 时间段 "2019-10-01 上午" 拆成日期和时段
     */
    public static ArrayList<String> splitPeriod(String str) {
        ArrayList<String> list = new ArrayList<>();
        for (String s : str.trim().split(" ")) {
            if (!s.isEmpty()) {
                list.add(s);
            }
        }
        return list;
    }

    public static void loadImage(Activity activity, ImageView imageView, String url) {
        Glide.with(activity).load(EventConstants.getFullUrl(url)).apply(new RequestOptions().circleCrop()).into(imageView);
    }

    /**
     * 等比缩小到长边不超过 800
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max <= 800) {
            return bitmap;
        }
        float scale = 800f / max;
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
    }

    /**
     * 压缩图片到图片目录，返回压缩后的文件
     */
    public static File getFile(String path) {
        return UploadImageManager.getZoomedImage(new File(path), StorageUtils.getImageDir());
    }

    public static String compressImage(String path) {
        return getFile(path).getPath();
    }

    public static String toFile(String path) {
        return compressImage(path);
    }

    public static String getUploadPath(String path) {
        return compressImage(path);
    }

    public static String getUploadImagePath(String path) {
        return compressImage(path);
    }

    /**
     * 下载网络图片，须在子线程调用；失败返回 null
     */
    public static Bitmap getBitmap(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap loadBitmap(String url) {
        return getBitmap(url);
    }
}
