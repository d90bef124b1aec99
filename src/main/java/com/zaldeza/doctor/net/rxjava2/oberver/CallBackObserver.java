/*
 * Base observer for requests whose responses are wrapped in BaseResultEntity. It can show a
 * progress dialog when the subscription starts, and it passes the payload of a successful result
 * to the abstract onSuccess. It dismisses the dialog on completion or error. Cancelling the dialog
 * disposes the subscription, so the request stops delivering callbacks. Errors are logged by
 * network failure type and then forwarded to an overridable onError(Exception).
 */
package com.zaldeza.doctor.net.rxjava2.oberver;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.zaldeza.doctor.net.bean.BaseResultEntity;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 思路：
 * 1、onError 处理异常，
 * 2、调用onError 并提供外部重写
 * 3、默认使用 error 日志进行记录，然后有分析的需要重写 onError
 */
public abstract class CallBackObserver<T> extends DisposableObserver<BaseResultEntity<T>> implements DialogInterface.OnCancelListener {

    private Context context;
    private Dialog dialog;
    /**
     * Stays false with the one-argument constructor, which also leaves dialog null, so no progress
     * dialog is ever shown in that case.
     */
    private boolean isShowDialog = false;
    private String TAG = "CallBackOberver";

    /**
     * 不需要进度圈的 CallBackObserver
     *
     * @param context
     */
    public CallBackObserver(Context context) {
        this.context = context;
    }

    /**
     * 需要进度圈的
     *
     * @param context
     * @param isShowDialog
     */
    public CallBackObserver(Context context, boolean isShowDialog) {
        this.context = context;
        this.isShowDialog = isShowDialog;
        if (dialog == null) {
            dialog = DialogUtils.getDialogV3(context);
        }
        // Registers this observer as the cancel listener, so cancelling the dialog disposes the
        // request.
        dialog.setOnCancelListener(this);
    }

    @Override
    protected void onStart() {
        // The isShowing guard avoids a second show if onStart runs while the dialog is already
        // visible.
        if (isShowDialog && dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onNext(BaseResultEntity<T> entity) {
        // Only ret 1 does anything here: the entity is logged at error level and its data goes to
        // onSuccess. Every other code falls through without action.
        switch (entity.getRet()) {
            case -10002:
                break;
            case -99:
            case -13:
            case -10:

                break;
            case 1:
                Logger.e("BaseResultEntity-->" + entity.toString());
                onSuccess(entity.getData());
                break;
            default:
                break;
        }


    }


    @Override
    public void onError(Throwable e) {
        dismissDialog();
        if (e instanceof SocketTimeoutException) {
            Log.e(TAG, "SocketTimeoutException: 网络中断，请检查您的网络状态");
        } else if (e instanceof ConnectException) {
            Log.e(TAG, "ConnectException: 网络中断，请检查您的网络状态");
        } else if (e instanceof UnknownHostException) {
            Log.e(TAG, "UnknownHostException: 网络中断，请检查您的网络状态");
        } else {
            Log.e(TAG, "onError:" + "其他错误：" + e.getMessage() + "  cause: " + e.getCause());
        }
        // 交给可重写的 onError(Exception)
        if (e instanceof Exception) {
            onError((Exception) e);
        }
    }

    @Override
    public void onComplete() {
        // A successful onNext does not hide the dialog; it is dismissed here once the stream ends.
        dismissDialog();
    }

    private void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The isDisposed check keeps dispose from running twice if the subscription has already
        // ended.
        if (!isDisposed()) {
            dispose();
        }
    }


    /**
     * 成功回调
     *
     * @param data
     */
    public abstract void onSuccess(T data);

    /**
     * 错误回调
     *
     * @param e
     */
    public void onError(Exception e) {

    }
}
