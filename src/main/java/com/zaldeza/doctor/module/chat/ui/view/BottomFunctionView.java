package com.zaldeza.doctor.module.chat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.doctor.utils.PictureManager;

/**
 * 聊天输入区下方的功能菜单：相册、拍照。
 */
public class BottomFunctionView extends LinearLayout {
    private PictureManager pictureManager;

    public BottomFunctionView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        addItem("相册", () -> pictureManager.openGallery((Activity) getContext(), 9));
        addItem("拍照", () -> pictureManager.openCamera((Activity) getContext(), 1));
    }

    private void addItem(String text, Runnable action) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setOnClickListener(v -> {
            if (pictureManager != null) {
                action.run();
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setPictureManager(PictureManager pictureManager) {
        this.pictureManager = pictureManager;
    }
}
