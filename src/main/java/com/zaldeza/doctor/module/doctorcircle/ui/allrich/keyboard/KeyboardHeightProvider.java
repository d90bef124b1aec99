package com.zaldeza.doctor.module.doctorcircle.ui.allrich.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘高度：根布局高度减去窗口可见区域底部，再减去键盘收起时的差值（导航栏），
 * 变化时通知 observer（高度为 0 表示键盘收起）
 */
public class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private final View rootView;
    private KeyboardHeightObserver observer;
    private int keyboardHeight = -1;
    private int baseline = Integer.MAX_VALUE;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
        this.rootView = activity.getWindow().getDecorView();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    public void start() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void close() {
        observer = null;
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int diff = rootView.getHeight() - rect.bottom;
        baseline = Math.min(baseline, diff);
        int height = diff - baseline;
        if (height != keyboardHeight) {
            keyboardHeight = height;
            if (observer != null) {
                observer.onKeyboardHeightChanged(height, activity.getResources().getConfiguration().orientation);
            }
        }
    }
}
