package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Tencent TBS's file reader view. With no reader plugins here it shows text files as
 * text and pictures as an image; any other file gets a line saying it cannot be previewed.
 */
public class TbsReaderView extends FrameLayout {
    public static final String KEY_FILE_PATH = "filePath";
    public static final String KEY_TEMP_PATH = "tempPath";

    private static final List<String> TEXT_TYPES = Arrays.asList("txt");
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    public boolean preOpen(String ext, boolean isLocal) {
        String type = ext.toLowerCase(Locale.ROOT);
        return TEXT_TYPES.contains(type) || IMAGE_TYPES.contains(type);
    }

    public void openFile(Bundle bundle) {
        removeAllViews();
        File file = new File(bundle.getString(KEY_FILE_PATH));
        String name = file.getName();
        String type = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        LayoutParams fill = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (IMAGE_TYPES.contains(type)) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap != null) {
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(bitmap);
                addView(image, fill);
                return;
            }
        }
        TextView text = new TextView(getContext());
        text.setText("无法预览此文件：" + name);
        if (TEXT_TYPES.contains(type)) {
            try {
                text.setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // the line saying it cannot be previewed stays
            }
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(text);
        addView(scroll, fill);
    }

    public void onStop() {
        removeAllViews();
    }
}
