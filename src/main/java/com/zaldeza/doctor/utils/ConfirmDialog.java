package com.zaldeza.doctor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * 确认对话框，构造时即显示；确定调 onConfirm，取消调 onCancel
 */
public abstract class ConfirmDialog {

    public ConfirmDialog(Activity activity, String title, String message, String confirmText, String cancelText) {
        this(activity, title, message, null, confirmText, cancelText, true, true);
    }

    /**
     * @param cancelable 能否点外部或返回键关闭
     */
    public ConfirmDialog(Activity activity, String title, String message, String confirmText, String cancelText, boolean cancelable) {
        this(activity, title, message, null, confirmText, cancelText, cancelable, true);
    }

    /**
     * @param showCancel 是否显示取消按钮
     */
    public ConfirmDialog(Activity activity, String title, String message, String confirmText, String cancelText, boolean cancelable, boolean showCancel) {
        this(activity, title, message, null, confirmText, cancelText, cancelable, showCancel);
    }

    public ConfirmDialog(Activity activity, String title, String message, View contentView, String confirmText, String cancelText, boolean cancelable) {
        this(activity, title, message, contentView, confirmText, cancelText, cancelable, true);
    }

    private ConfirmDialog(Activity activity, String title, String message, View contentView, String confirmText, String cancelText, boolean cancelable, boolean showCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (contentView != null) {
            builder.setView(contentView);
        }
        if (showCancel) {
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onCancel();
                }
            });
        }
        builder.show();
    }

    protected abstract void onConfirm();

    protected abstract void onCancel();
}
