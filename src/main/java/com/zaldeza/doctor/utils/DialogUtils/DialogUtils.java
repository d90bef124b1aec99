/*
 * Builds the app's dialogs. Three factory methods return an unshown loading Dialog: each inflates
 * a layout whose root must be the cast view type, sets it as content, sizes the window, and allows
 * cancel by the back key but not by an outside tap. showPermissionDialog shows an alert that can
 * open this app's system settings page. Callers must call show() and dismiss() on the returned
 * dialogs themselves.
 */
package com.zaldeza.doctor.utils.DialogUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.anim.ui.view.LoadingView;
import com.wang.avi.AVLoadingIndicatorView;

public class DialogUtils {

    /**
     * Inflating with a null root drops the layout's own size attributes, so the window size set
     * below decides the dialog's size; the root of view_load must be an AVLoadingIndicatorView or
     * the cast throws ClassCastException.
     */
    public static Dialog getDialog(Context context){
        Dialog dialog  = new Dialog(context, R.style.AlertDialog2);

        //LayoutInflater就是用于将一个xml文件布局转换为View布局
        AVLoadingIndicatorView view = (AVLoadingIndicatorView) LayoutInflater.from(context).inflate(R.layout.view_load,null);
        // 加载动画
        view.setIndicator("BallSpinFadeLoaderIndicator");
        //设置弹出框的视图布局
        dialog.setContentView(view);
        //设置弹出框的宽高
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // WindowManager.LayoutParams sizes are raw pixels, so 130 by 130 looks larger on
        // low-density screens than on high-density ones.
        params.width = 130;
        params.height = 130;
        dialog.getWindow().setAttributes(params);
        //设置可以取消
        dialog.setCancelable(true);
        //设置点击外面不消失
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Same steps as getDialog with a LoadingView root and a 400 by 400 pixel window; no indicator
     * is chosen in code here.
     */
    public static Dialog getDialogV2(Context context){
        Dialog dialog  = new Dialog(context, R.style.AlertDialog2);

        //LayoutInflater就是用于将一个xml文件布局转换为View布局
        LoadingView view = (LoadingView) LayoutInflater.from(context).inflate(R.layout.view_loadv2,null);
        //设置弹出框的视图布局
        dialog.setContentView(view);
        //设置弹出框的宽高
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = 400;
        params.height = 400;
        dialog.getWindow().setAttributes(params);
        //设置可以取消
        dialog.setCancelable(true);
        //设置点击外面不消失
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Same steps again with a LottieAnimationView root; no animation is set in code, so what it
     * plays comes from view_loadv3.
     */
    public static Dialog getDialogV3(Context context){
        Dialog dialog  = new Dialog(context, R.style.AlertDialog2);

        //LayoutInflater就是用于将一个xml文件布局转换为View布局
        LottieAnimationView view = (LottieAnimationView) LayoutInflater.from(context).inflate(R.layout.view_loadv3,null);
        //设置弹出框的视图布局
        dialog.setContentView(view);
        //设置弹出框的宽高
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = 400;
        params.height = 400;
        dialog.getWindow().setAttributes(params);
        //设置可以取消
        dialog.setCancelable(true);
        //设置点击外面不消失
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 缺少权限时的提示：“去设置”打开本应用的设置页；finishOnCancel 为 true 时“取消”会关闭当前页面
     */
    public static void showPermissionDialog(final Activity activity, String message, final boolean finishOnCancel) {
        // setCancelable(false) blocks the back key and outside taps, so only one of the two
        // buttons closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI built from this app's own package name makes the
                        // settings action open this app's details page; the activity stays open
                        // behind it.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finishOnCancel) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }

    public static void showDialog(Activity activity, String message, boolean finishOnCancel) {
        showPermissionDialog(activity, message, finishOnCancel);
    }
}
