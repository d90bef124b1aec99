/*
 * An OkHttp callback that reads the response body as text and parses it with Gson into the
 * ApiResult type given at construction, then dispatches on the ret code. If the context set on it
 * is an Activity, onSuccess and onFail are posted to that Activity's UI thread. Otherwise they run
 * on the thread that delivered the response. setContext has to come before the call is enqueued,
 * as ApiUtils does, because dispatch reads mContext when the response arrives. A not-logged-in
 * result can also clear stored login data and open the login screen.
 */
package com.zaldeza.doctor.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitymine.MineLoginActivity;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Parses each response into ApiResult and reports through onSuccess or onFail. Nothing is reported
 * when the body parses to null; a parsing exception is reported through onFail.
 */
public abstract class ApiCallback<T> implements Callback {
    private static final String TAG = "ApiCallback";
    /**
     * Null until setContext is called. With a null or non-Activity context, callbacks run on the
     * thread that delivered the response.
     */
    private Context mContext;

    private Type mResultType;

    /**
     * True by default; the two-argument constructor can turn it off. It controls whether a
     * not-logged-in result opens the login screen and clears stored data.
     */
    private boolean mbShowLogin = true;

    public ApiCallback(Type mResultType) {
        this.mResultType = mResultType;
    }

    public ApiCallback(Type mResultType, boolean mbShowLogin) {
        this.mResultType = mResultType;
        this.mbShowLogin = mbShowLogin;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * The thread is chosen when this runs. For an Activity, runOnUiThread posts the call, or runs
     * it at once if already on the UI thread; any other context runs it inline.
     */
    private void doFail(final int ret, final String msg) {
        if (!(mContext instanceof Activity)) {
            onFail(ret, msg);
        }
        else {
            Activity activity = (Activity) mContext;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onFail(ret, msg);
                }
            });

        }
    }
    private void doSuccess(final int ret, final String msg, final T data) {
        if (!(mContext instanceof Activity)) {
            onSuccess(ret, msg, data);
        }
        else {
            Activity activity = (Activity) mContext;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onSuccess(ret, msg, data);
                }
            });

        }
    }


    /**
     * ret is an ApiResult code or NET_ERR. msg can be null, for example when an IOException
     * carries no message.
     */
    protected abstract void onFail(int ret, String msg);

    protected abstract void onSuccess(int ret, String msg, T data);

    /**
     * Transport failures such as no connection, a timeout or a cancelled call arrive here and are
     * reported with NET_ERR.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.debug(TAG, "onFailure:" + e.getMessage(), e);
        this.doFail(ApiResult.NET_ERR, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {

        try {
            // string() consumes the body, so it can be read only once. A null body throws and is
            // reported through the catch below.
            String respStr = response.body().string();
            LogUtils.debug(TAG, "onResponse:Boy " + respStr);

            Gson gson = new Gson();

            // mResultType must describe an ApiResult type. Otherwise the cast throws and onFail
            // is called.
            ApiResult<T> result = (ApiResult<T>) gson.fromJson(respStr, mResultType);
            if (result != null) {
                switch (result.ret) {
                    // The failure is reported first. The login screen launch is posted to the UI
                    // thread, while the stored preferences and both DAOs are cleared on the
                    // response thread right after the post.
                    case ApiResult.RET_NOT_LOGIN:
                        doFail(result.ret, result.msg);
                        if(mbShowLogin && mContext instanceof Activity) {
                            final Activity finalActivity = (Activity) mContext;
                             SpUtils.put(AppContextUtils.getContext(), "is_login", false);
                            finalActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SystemClock.sleep(300);
                                    Intent intent = new Intent(AppContextUtils.getContext(), MineLoginActivity.class);
                                    finalActivity.startActivity(intent);
                                    finalActivity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
                                }
                            });
                             SpUtils.clear();
                             DoctorDao.clear();
                             UserInfoDao.clear();

                        }
                        break;
                    // RET_NOT_FOUND counts as success, so onSuccess must handle ret 0 with data
                    // that may be null.
                    case ApiResult.RET_OK:
                    case ApiResult.RET_NOT_FOUND: // 未查找到内容
                        doSuccess(result.ret, result.msg, result.data);
                        break;
                    // Every other code, including RET_ERR, RET_PARA_ERR, RET_AUTH_FAIL and any
                    // unlisted value, goes to onFail.
                    default: // RET_FAIL
                        doFail(result.ret, result.msg);
                        break;
                }
            }

        } catch (Exception e) {
            // Exceptions from parsing, or from a callback run directly on this thread, end here
            // and are reported through onFail.
            LogUtils.error(TAG, "onResponse:" + e.getMessage(), e);
            doFail(ApiResult.NET_ERR, e.getMessage());
        }
    }

}
