/*
 * Static helpers that build OkHttp requests against a base URL and enqueue them with an
 * ApiCallback. get, post and postFile resolve relative paths with getAbsoluteApiUrl, bind the
 * caller's context to the callback, and enqueue on one shared client that getClient creates
 * lazily. That client has a disk cache in the app cache directory, a cookie jar, one more network
 * interceptor, and a cache interceptor registered both as an application interceptor and as a
 * network interceptor. The cache interceptor forces cached answers while the network is down. The
 * last resolved URL is kept in the public url field.
 */
package com.zaldeza.doctor.api;

import android.content.Context;

import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * API 操作类
 *
 */
 public class ApiUtils {

    private static final String TAG = "ApiUtils";

    /**
     * getClient adds to this shared builder, and httpClient is built from it once.
     */
    private static OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private static OkHttpClient httpClient = null;
    /**
     * Every getAbsoluteApiUrl call overwrites this, so it holds the most recently resolved URL,
     * which is not necessarily the URL of a request still in flight.
     */
    public static String url ;

    /**
     * 是否使用缓存
     */
    public static boolean isUseCache = true;

    /**
     * 设置缓存
     */
    private static Cache cache = new Cache(
            AppContextUtils.getContext().getCacheDir(), 10 * 1000 * 1000);   // 10M 空间

    /**
     * cache interceptor
     */
    private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // With no network, the request is rewritten to FORCE_CACHE. OkHttp then answers from
            // the disk cache, or returns a 504 response when nothing usable is cached.
            if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) { // 没有网络
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                LogUtils.debug(TAG, "暂无网络");
            }
            Response originalResponse = chain.proceed(request);
            if (NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
                //有网络时 设置缓存超时时间
                int maxAge = 60 * 60 * 48; // 48小时
                originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                //无网络时，设置超时为4周
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
            return originalResponse;
        }
    };

    /**
     * http get
     * @param path url相对地址
     * @param cacheable 未使用
     */
    public static Call get(Context activity, String path, boolean cacheable, ApiCallback callback) {
        ApiUtils.isUseCache = true;
        LogUtils.debug(TAG, "get:" + ApiUtils.getAbsoluteApiUrl(path));
        Request request = new Request.Builder()
                .url(getAbsoluteApiUrl(path))
                .get()
                .build();

        OkHttpClient client = ApiUtils.getClient();

        // The context must be bound before enqueue, because the callback reads it when the
        // response arrives on an OkHttp thread.
        callback.setContext(activity);
        Call call = client.newCall(request);
        // enqueue returns at once and the callback runs later on an OkHttp worker thread. The
        // returned Call can be used to cancel the request.
        call.enqueue(callback);
        return call;
    }


    /**
     * 转换成绝对地址
     *
     * @param path 相对地址
     * @return 绝对地址
     */
    public static String getAbsoluteApiUrl(String path) {

        String absoluteUrl = path;
        // Only paths starting with http: or https: are kept as they are. Any other path is
        // appended to API_BASE_URL with no separator, so "user/info" becomes API_BASE_URL +
        // "user/info" and the slash must come from one side. A null path throws
        // NullPointerException.
        if (!absoluteUrl.startsWith("http:") && !absoluteUrl.startsWith("https:")) {
            absoluteUrl = EventConstants.API_BASE_URL+path;
        }
        url = absoluteUrl;
        return absoluteUrl;
    }

    /**
     * 获取 OkHttpClient 配置
     * @return http client
     */
    public static OkHttpClient getClient() {
        // 使用缓存
        if (isUseCache) {
            // The cache and interceptors go onto the shared builder. After httpClient exists it is
            // never rebuilt, so only additions made before the first build reach the client.
            builder
                    .cache(cache)
                    .addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                    .addInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR);
        }

        // The client is built on the first call only. Later calls return the same client, so its
        // timeout, cookie jar and interceptors are fixed from then on.
        if (httpClient == null) {
            httpClient = builder
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .cookieJar(new com.zaldeza.doctor.cookies.CookieInitializer())
                    // the program logs in through the gateway, so these calls carry its token too
                    .addNetworkInterceptor(new com.zaldeza.doctor.net.intecepter.XIterceptor())
                    .build();
        }
        return httpClient;
    }

    /**
     * http post
     *
     * @param path     url相对地址
     * @param body     消息体
     */
    public static Call post(Context activity, String path, RequestBody body, boolean cacheable, ApiCallback callback) {
        ApiUtils.isUseCache = true;
        // Stays null unless both body and callback are non-null. In those cases nothing is sent,
        // the callback is never told, and the caller must handle a null result.
        Call call = null;

        // post必须要有 body
        if (body == null) {
            LogUtils.debug(TAG, "post body is null");
        }
        else {
            LogUtils.debug(TAG, "post:" + ApiUtils.getAbsoluteApiUrl(path));
            Request request = new Request.Builder()
                    .url(getAbsoluteApiUrl(path))
                    .post(body)
                    .build();

            OkHttpClient client = ApiUtils.getClient();

            if (callback != null) {
                callback.setContext(activity);
                call = client.newCall(request);
                call.enqueue(callback);
            }
        }
        return call;
    }
    /**
     * Sends the file at path name as a multipart form part named img through post. It returns null
     * without telling the callback when name is null or no file exists there.
     */
    public static Call postFile(Context activity, String path, String name, ApiCallback callback) {
        Call call = null;
        if (name != null) {
            File f=new File(name);
            if(!f.exists()){
                LogUtils.debug(TAG, "post file not exists");
            }else{
                if (name.toLowerCase().endsWith(".png")) {
                }
                // The part uses the file's own name as its filename, with the octet-stream type.
                // Its contents are read from disk when the request body is written.
                RequestBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("img", f.getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), f))
                        .build();
                call = post(activity, path, body, false, callback);
            }



        }
        return call;
    }
 }
