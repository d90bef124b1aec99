/*
 * OkHttp callback that reads a 200 body as JSON, parses it with Gson into a BaseResultEntity of
 * type mType, and sorts the result by its ret code into success or error. Results are posted to
 * the handler's thread, and the shared progress dialog is closed on every outcome. Successes on
 * caching actions are stored under the action API name for 48 hours, and errors pass that stored
 * data to onError as fallback. Before a response arrives, setmType, setmHandler and setActionCache
 * must have been called, because parsing, posting and the ret-code branches depend on them.
 */
package com.zaldeza.doctor.net.callback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zaldeza.doctor.base.baseapi.WriteApiErrorLogAction;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;
import com.zaldeza.doctor.net.cache.ACache;
import com.zaldeza.doctor.net.listener.ExceptionListener;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class BaseCallBack<T> implements Callback {
    /**
     * 进度框
     */
    private Dialog mdialog;
    /**
     * Copied from the action in setActionCache and only then true, which turns on caching of
     * successful results.
     */
    private boolean isCache = false;
    private Handler handler;
    private Context context;
    private Call mCall;
    private Gson gson = null;
    private ExceptionListener exceptionListener;
    private ACache acacheManager;
    private BaseAction baseAction;
    private Type mType;
    /**
     * Request JSON given to the constructor, sent as the request parameter in error-log uploads.
     * It is separate from the local response json in onResponse.
     */
    private String json;
    private AVLoadingIndicatorView avLoadingIndicatorView;

    public void setmType(Type mType) {
        this.mType = mType;
    }

    public BaseCallBack() {
    }

    public BaseCallBack(String json) {
        this.json = json;
    }

    public void setmHandler(Handler handler) {
        this.handler = handler;
    }

    public void setExceptionListener(ExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    /**
     * A null context does nothing. The dialog is built once and then reused, and cancelling it by
     * the user cancels the call set through setMCall.
     */
    public void showDialog(Context context) {
        if (context != null) {
            this.context = context;
            if(mdialog==null){

                mdialog = DialogUtils.getDialogV2(context);
                mdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mCall!=null){
                            mCall.cancel();
                        }
                    }
                });
            }
            mdialog.show();
        }
    }


    /**
     * 关闭进度条
     */
    private void cancelDialog() {
        if (mdialog != null && mdialog.isShowing()) {
            mdialog.cancel();
        }
    }

    /**
     * 请求失败的回调方法
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // Transport failures such as timeouts or cancellation all become ret -9999 with a fixed
        // retry message.
        cancelDialog();
        ActionException error = new ActionException();
        error.setRet(-9999);
        error.setErrorMsg("网络异常，请稍后重试");
        handlerError(error);
    }

    /**
     * 请求成功的回调方法
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Only status 200 is parsed, and any other status becomes ret -9999 with the body closed
        // unread.
        final int code = response.code();
        ActionException exception = new ActionException();
        String json = null;
        BaseResultEntity entity = null;
        gson = new Gson();
        if (code == 200) {

            //获取json数据
            try {
                json = response.body().string();
                // If Gson returns null, as for an empty body, no branch runs and the exception
                // stays empty.
                entity = gson.fromJson(json, mType);
                if (entity != null) {
                    // Codes -13, -10, -88 and -99 carry the server message, -10002 and -10004
                    // carry only the code, and 1 is success. Any other code is passed through as
                    // the error ret.
                    switch (entity.getRet()) {

                        case -13:
                            Log.e("D/LogInterceptor2", "3");
                            exception.setRet(-13);
                            exception.setErrorMsg(entity.getMsg());
                            break;
                        case -10:
                            Log.e("D/LogInterceptor2", "5");
                            exception.setRet(-10);
                            exception.setErrorMsg(entity.getMsg());
                            break;
                        case -10002:
                            Log.e("D/LogInterceptor2", "4");
                            exception.setRet(-10002);
                            break;
                        // Code -11 uploads an error log without setting ret or message on the
                        // exception.
                        case -11:
                            Log.e("D/LogInterceptor2", "6");
                            //上传服务器返回的数据
                            toUpload(baseAction.getActionApi(), this.json, exception.getData().toString());
                            break;
                        case -88:
                            exception.setRet(-88);
                            exception.setErrorMsg(entity.getMsg());
                            break;
                        case -99:
                            exception.setRet(-99);
                            exception.setErrorMsg(entity.getMsg());
                            // Unlike -11, this uploads the serialized exception as the request
                            // result.
                            toUpload(baseAction.getActionApi(), this.json, new Gson().toJson(exception));
                            break;
                        case -10004:
                            exception.setRet(-10004);
                            break;
                        case 1:
                            Logger.e("BaseResultEntity-->" + entity.toString());
                            Log.e("D/LogInterceptor-99", baseAction.getActionApi());
                            handlerSuccees(entity.getMsg(), (T) entity.getData(), entity.getRet());
                            // 172800 seconds is 48 hours, the same window used by the cache
                            // interceptor.
                            if (isCache && acacheManager != null)
                                acacheManager.put(baseAction.getActionApi(), json, 172800);
                            break;
                        default:
                            exception.setRet(entity.getRet());
                            break;
                    }
                }

            } catch (Exception e) {
                // Exceptions thrown in any branch land here, so a parsed entity's ret still
                // decides the error code.
                if (entity != null) {
                    exception.setRet(entity.getRet());
                    exception.setErrorMsg("发生了其他错误" + exception.getErrorMsg());
                }
                exception.setException(e);
            }

        } else {
            exception.setRet(-9999);
            response.body().close();
        }
        // The exception counts as an error only if it has a message or a nonzero ret, and a stored
        // exception alone does not count. Otherwise the raw body goes to getAllResponse. For ret 1
        // this happens after onResult has been posted.
        if (exception.getErrorMsg() != null || exception.getRet() != 0) {
            handlerError(exception);
        }else {
            handlerAllResponse(json);
        }

    }

    /**
     * Reports an API error through HttpManager with a callback that ignores the outcome. An empty
     * request JSON is left out of the log.
     */
    private void toUpload(String api_name, String json2, String request_result) {
        WriteApiErrorLogAction writeApiErrorLogAction = new WriteApiErrorLogAction();
        writeApiErrorLogAction.setRequestUrl(api_name);
        if (!TextUtils.isEmpty(json2))
            writeApiErrorLogAction.setRequestParam(json2);
        writeApiErrorLogAction.setRequestResult(request_result);
        HttpManager.getInstance().asyncPost(null, writeApiErrorLogAction, new BaseCallBack() {
            @Override
            public void onResult(Object data, String msg, int ret) {

            }
        });
    }

    /**
     * 处理错误返回
     */
    private void handlerError(final ActionException exception) {
        Logger.e("exception-->" + exception.toString());
        // Before onError runs, the last cached JSON for the same action API is parsed and passed
        // along as fallback data. If reading or parsing the cache fails, onError is called with
        // no fallback data. An exception thrown by onError itself ends it silently.
        handler.post(new Runnable() {
            @Override
            public void run() {
                String json = null;
                BaseResultEntity obj = null;
                T fallback = null;
                try {
                    // acacheManager exists only if setActionCache saw a caching action, so
                    // non-caching actions never get fallback data.
                    if (acacheManager != null) {
                        json = acacheManager.getAsString(baseAction.getActionApi());
                        obj = gson.fromJson(json, mType);
                    }
                    if (json != null) {
                        fallback = (T) obj.getData();
                    }
                } catch (Exception e) {
                    fallback = null;
                }
                try {
                    onError(exception, fallback);
                } catch (Exception e) {
                    return;
                }

            }
        });
        //加载状态取消
        cancelDialog();
    }

    /**
     * 处理请求成功回调
     */
    private void handlerSuccees(final String msg, final T o, final int ret) {
        // onResult runs on the handler's thread, so the caller chooses which thread receives
        // results.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onResult(o, msg, ret);
            }
        });
        //加载状态取消
        cancelDialog();
    }

    private void handlerAllResponse(final String json) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String body = json;
                getAllResponse(json);
            }
        });
        //加载状态取消
        cancelDialog();
    }

    public void setMCall(Call mCall) {
        this.mCall = mCall;
    }

    /**
     * Called for ret 1 with the entity's data cast to T. The cast is unchecked, so mType must
     * match T.
     */
    public abstract void onResult(T t, String msg, int ret);

    /**
     * 重写这个方法就能获取到请求成功时返回的原始信息
     */
    public void getAllResponse(String responseBody) {

    }

    /**
     * By default the fallback t is ignored, and the error is forwarded to the listener only when
     * it holds a message, an exception or a nonzero ret.
     */
    public void onError(ActionException e, T t) {
        if (e != null && (e.getErrorMsg() != null || e.getException() != null || e.getRet() != 0)) {
            if (exceptionListener != null)
                exceptionListener.onHttpException(e);
        }
    }

    /**
     * Same filter as the two-argument form, but with no fallback data.
     */
    public void onError(ActionException e) {
        if (e != null && (e.getErrorMsg() != null || e.getException() != null || e.getRet() != 0)) {
            if (exceptionListener != null)
                exceptionListener.onHttpException(e);
        }
    }

    /**
     * Stores the action whose API name is used as the cache key and in error logs. The ACache
     * instance is created once, from HttpManager's context.
     */
    public void setActionCache(BaseAction action) {
        baseAction = action;
        isCache = action.isCache();
        if (action.isCache()) {
            if (acacheManager == null)
                acacheManager = ACache.get(HttpManager.getMcontext());

        }
    }


}
