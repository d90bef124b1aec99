package com.zaldeza.doctor.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.utils.AppContextUtils;

import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The signed-in user's info ("getSelfInfo"), kept locally until cleared.
 */
public class UserInfoDao {
    private static final String KEY = "user_info";

    public static UserInfo.UserInfoBean getUserInfo() {
        String json = prefs().getString(KEY, null);
        if (json == null) {
            refresh();
            json = prefs().getString(KEY, null);
        }
        return json == null ? null : new Gson().fromJson(json, UserInfo.UserInfoBean.class);
    }

    /** Reloads the user from the server, stores it and sets the UserInfo state. */
    public static void refresh() {
        UserInfo.UserInfoBean bean = load("getSelfInfo", new TypeToken<ApiResult<UserInfo.UserInfoBean>>() {
        }.getType());
        if (bean != null) {
            prefs().edit().putString(KEY, new Gson().toJson(bean)).apply();
            UserInfo.Doctorid = bean.Doctorid;
            UserInfo.AuditStatus = bean.AuditStatus;
            UserInfo.RStatus = bean.RStatus;
        }
    }

    public static void clear() {
        prefs().edit().remove(KEY).apply();
        UserInfo.Doctorid = null;
        UserInfo.AuditStatus = 0;
        UserInfo.RStatus = 0;
    }

    static SharedPreferences prefs() {
        return AppContextUtils.getContext().getSharedPreferences("doctor_dao", Context.MODE_PRIVATE);
    }

    /**
     * Blocking GET of an older-API path; the data of an answer with ret 1, else null. Runs the
     * call on its own thread so that callers on the main thread may use it.
     */
    static <T> T load(final String path, final Type resultType) {
        final Object[] data = new Object[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder().url(ApiUtils.getAbsoluteApiUrl(path)).get().build();
                try (Response response = ApiUtils.getClient().newCall(request).execute()) {
                    ApiResult<T> result = new Gson().fromJson(response.body().string(), resultType);
                    if (result != null && result.ret == ApiResult.RET_OK) {
                        data[0] = result.data;
                    }
                } catch (Exception e) {
                    data[0] = null;
                }
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return (T) data[0];
    }
}
