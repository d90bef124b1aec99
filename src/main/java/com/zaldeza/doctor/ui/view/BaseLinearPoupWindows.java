package com.zaldeza.doctor.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 以布局为内容的弹窗基类，宽高随内容，水平居中显示。
 */
public class BaseLinearPoupWindows extends PopupWindow {
    private Context context;

    public BaseLinearPoupWindows(Context context, int layoutId) {
        super(context);
        this.context = context;
        FrameLayout root = new FrameLayout(context);
        LayoutInflater.from(context).inflate(layoutId, root, true);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public Context getContext() {
        return context;
    }

    public <T extends View> T findView(int id) {
        return (T) getContentView().findViewById(id);
    }

    public void setBackgroundColor(int color) {
        setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * @param gravity Gravity.TOP / Gravity.BOTTOM 等，与水平居中组合
     * @param y       距 gravity 所指边缘的偏移
     */
    public void showAtCenter(View anchor, int gravity, int y) {
        showAtLocation(anchor, gravity | Gravity.CENTER_HORIZONTAL, 0, y);
    }
}
