/*
 * Base for dialogs whose body comes from a subclass's contentView and is placed inside a shared
 * frame layout when the dialog is created. Construction picks the style and can pin the window to
 * the bottom-left with its own animation. It also asks the subclass for its view right away.
 * onCreate later wraps that view, and onStart makes the window full-size and undimmed when
 * transparency was requested. Helpers set visibility or click listeners on many views at once.
 */
package com.zaldeza.doctor.module.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zaldeza.basecommon.utils.LogUtil;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.utils.DeviceUtil;

public abstract class Base2Dialog extends Dialog {

    /**
     * 是否贴在底部
     */
    private boolean alignBottom = false;
    /**
     * Read only in onStart, so constructors may set it either before or after the layout setup.
     */
    private boolean isTransparent = false;

    public Base2Dialog(Context context, boolean alignBottom) {
        super(context, alignBottom ? R.style.BaseDialogWhiteBackGround : R.style.BaseDialog);
        iniLayoutPamas(alignBottom);
        LogUtil.v("AActivity", getClass().getName());
    }

    public Base2Dialog(Context context) {
        this(context, false);
    }

    private View view;

    /**
     * Called from inside the constructor, before any subclass field initializers run, so
     * implementations should rely only on the context and on local variables.
     */
    protected abstract View contentView();

    /**
     * 使用指定样式的构造方法
     *
     * @param context
     * @param alignBottom
     * @param style
     */
    public Base2Dialog(Context context, boolean alignBottom, int style) {
        super(context, style);
        iniLayoutPamas(alignBottom);
        LogUtil.v("AActivity", getClass().getName());
    }

    public Base2Dialog(Context context, boolean alignBottom, boolean isTransparent) {
        this(context, alignBottom);
        this.isTransparent = isTransparent;
    }

    public Base2Dialog(Context context, boolean alignBottom, int style, boolean isTransparent) {
        super(context, style);
        this.isTransparent = isTransparent;
        iniLayoutPamas(alignBottom);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied in onStart, so it takes effect each time the dialog is shown; a zero dim amount
        // leaves the screen behind unshaded.
        if (isTransparent) {
            Window window = getWindow();
            WindowManager.LayoutParams wLayoutParams = window.getAttributes();
            wLayoutParams.dimAmount = 0.0f;
            wLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            wLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wLayoutParams);
        }
    }

    private void iniLayoutPamas(boolean alignBottom) {
        this.alignBottom = alignBottom;
        if (alignBottom) {
            WindowManager.LayoutParams windowParams = getWindow().getAttributes();
            windowParams.gravity = Gravity.LEFT | Gravity.BOTTOM;  //设置提示框的位置
            windowParams.y = 0;         //设置y坐标
            // With x at 5 and the view's minimum width set to screen width minus 10 in onCreate, a
            // 1080-pixel screen gives a 1070-pixel dialog with 5 pixels free on each side.
            windowParams.x = 5;        //设置x坐标
            getWindow().setAttributes(windowParams);
            onWindowAttributesChanged(windowParams);
            getWindow().setWindowAnimations(R.style.DialogAnim);
        }
        // The view is built here rather than in onCreate, so it exists as soon as the constructor
        // returns and onCreate can add it.
        view = contentView();
    }

    public void setAnimation(int anim) {
        getWindow().setWindowAnimations(anim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout rootlayout = (FrameLayout) getLayoutInflater().inflate(R.layout.dialog_base_layout, null);
        LogUtil.v("AActivity", getClass().getName());
        if (alignBottom) {
            //不全屏
            view.setMinimumWidth(getContext().getResources().getDisplayMetrics().widthPixels - 10);
        }
        rootlayout.addView(view);
        setContentView(rootlayout);
    }

    public void setMatchParent(View view) {
        Point screen = DeviceUtil.getDisplaySize(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screen.x, screen.y);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置是否可见
     *
     * @param visibility
     * @param view
     */
    public void setVisibility(int visibility, View... view) {
        for (int i = 0; i < view.length; i++) {
            view[i].setVisibility(visibility);
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener, View... view) {
        for (int i = 0; i < view.length; i++) {
            view[i].setOnClickListener(onClickListener);
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener, View parent, int... ids) {
        for (int i = 0; i < ids.length; i++) {
            // Every id must name a view under parent, since the result of findViewById is used
            // without a check.
            parent.findViewById(ids[i]).setOnClickListener(onClickListener);
        }
    }


    public interface DialogActionListener {
        /**
         * 确认
         */
        void onSubmit();

        /**
         * 取消
         */
        void onCancel();
    }
}
