package com.zaldeza.doctor.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.zaldeza.doctor.activity.activitybase.ImageWatchZoomAllActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图片地址与大图浏览
 */
public class ImageUtils {

    private static final Pattern SIZE = Pattern.compile("(\\d+)x(\\d+)");

    public static String getFullUrl(String path) {
        return EventConstants.getFullUrl(path);
    }

    /**
     * 打开大图浏览，从 position 开始
     */
    public static void previewImages(List<String> images, int position) {
        Context context = AppContextUtils.getContext();
        Intent intent = new Intent(context, ImageWatchZoomAllActivity.class);
        intent.putExtra("image_list", new ArrayList<>(images));
        intent.putExtra("click_position", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showImages(ArrayList<String> images, int position) {
        previewImages(images, position);
    }

    /**
     * 网页传来的图片地址 JSON 数组，如 ["a.jpg","b.jpg"]，从第一张开始浏览
     */
    public static void showImages(Context context, String json) {
        previewImages(Arrays.asList(new Gson().fromJson(json, String[].class)), 0);
    }

    public static void openImages(Context context, String json) {
        showImages(context, json);
    }

    /**
     * 上传时文件名带有宽高，如 img※abc※1080x1920.jpg，得到 [1080, 1920]；没有时为空列表
     */
    public static ArrayList<Integer> getImageSize(String url) {
        ArrayList<Integer> size = new ArrayList<>();
        Matcher matcher = SIZE.matcher(url.substring(url.lastIndexOf('/') + 1));
        if (matcher.find()) {
            size.add(Integer.parseInt(matcher.group(1)));
            size.add(Integer.parseInt(matcher.group(2)));
        }
        return size;
    }
}
