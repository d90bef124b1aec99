package com.zaldeza.doctor.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 用 Glide 加载网络图片。相对地址先补全为完整地址；radius 为 360 时裁成圆形，大于 0 时为圆角
 */
public class ImageLoader {

    private static void load(String url, int errorRes, int width, int height, ImageView imageView,
                             int radius, int margin, boolean centerCrop) {
        RequestOptions options = new RequestOptions().placeholder(errorRes).error(errorRes);
        if (width > 0) {
            options = options.override(width, height > 0 ? height : width);
        }
        if (centerCrop) {
            options = options.centerCrop();
        }
        if (radius == 360) {
            options = options.circleCrop();
        } else if (radius > 0) {
            options = centerCrop
                    ? options.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(radius)))
                    : options.transform(new RoundedCorners(radius));
        }
        if (margin > 0) {
            imageView.setPadding(margin, margin, margin, margin);
        }
        Glide.with(imageView.getContext()).load(EventConstants.getFullUrl(url)).apply(options).into(imageView);
    }

    public static void display(String url, int errorRes, ImageView imageView) {
        load(url, errorRes, 0, 0, imageView, 0, 0, false);
    }

    public static void displayImage(String url, int errorRes, ImageView imageView) {
        display(url, errorRes, imageView);
    }

    public static void displayImage(String url, int errorRes, ImageView imageView, int radius, int margin) {
        load(url, errorRes, 0, 0, imageView, radius, margin, false);
    }

    public static void loadImage(String url, int errorRes, ImageView imageView, int radius, int margin) {
        load(url, errorRes, 0, 0, imageView, radius, margin, false);
    }

    public static void loadIcon(String url, int errorRes, ImageView imageView, int radius, int margin) {
        loadImage(url, errorRes, imageView, radius, margin);
    }

    public static void load(String url, int errorRes, ImageView imageView, int radius, int margin) {
        loadImage(url, errorRes, imageView, radius, margin);
    }

    /**
     * 按 width 的正方形尺寸加载
     */
    public static void loadImage(String url, int errorRes, int width, ImageView imageView) {
        load(url, errorRes, width, width, imageView, 0, 0, false);
    }

    public static void loadImage(String url, int errorRes, int width, ImageView imageView, int radius, int margin) {
        load(url, errorRes, width, width, imageView, radius, margin, false);
    }

    public static void loadImage(String url, int errorRes, int width, ImageView imageView, int radius, int margin, boolean centerCrop) {
        load(url, errorRes, width, width, imageView, radius, margin, centerCrop);
    }

    public static void loadImageWithSize(String url, int errorRes, int width, int height, ImageView imageView, boolean centerCrop) {
        load(url, errorRes, width, height, imageView, 0, 0, centerCrop);
    }

    /**
     * 把图片下载到下载目录，完成后提示保存位置
     */
    public static void downloadImage(final Activity activity, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    File source = Glide.with(activity).asFile().load(EventConstants.getFullUrl(url)).submit().get();
                    File target = new File(StorageUtils.getDownloadDir(), System.currentTimeMillis() + ".jpg");
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    message = "图片已保存到" + target.getPath();
                } catch (Exception e) {
                    message = "图片保存失败";
                }
                final String toast = message;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(toast);
                    }
                });
            }
        }).start();
    }
}
