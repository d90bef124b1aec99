package com.zaldeza.doctor.net.cache;

import android.content.Context;

import com.zaldeza.basecommon.utils.LogUtils;
import com.zaldeza.doctor.net.utils.NetStateUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheIntecepter implements Interceptor {
    private  String TAG = CacheIntecepter.class
            .getSimpleName();
    private final Context context;

    public CacheIntecepter(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With FORCE_CACHE and no stored entry, OkHttp answers with a 504 instead of going to the
        // network.
        if (!NetStateUtils.isNetworkAvailable(context)) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
            LogUtils.d(TAG,"暂无网络");
        }
        Response originalResponse = chain.proceed(request);
        // Connectivity is checked again here, so the result can differ from the check made before
        // the request.
        if (NetStateUtils.isNetworkAvailable(context)) {
            // 60 * 60 * 48 = 172800 seconds.
            int maxAge = 60 * 60 * 48; // read from cache for 48 hours
            originalResponse = originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .build();

        } else {
            // 60 * 60 * 672 = 2419200 seconds, which is 28 days.
            int maxStale = 60 * 60 * 672; // tolerate 4-weeks stale
            originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }
        return originalResponse;
    }
}
