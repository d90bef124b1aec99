/*
 * Wraps a single OkHttp setup for the app: init stores a Context and builds the singleton, whose
 * constructor sets a 10 MiB response cache, 15-second timeouts and the cache, header and log
 * interceptors. GET and POST calls either run at once and return the body, or hand a BaseCallBack
 * the Handler, exception listener, request type and action before enqueueing it, so the callback
 * can show a dialog and deliver results on the Handler's thread. init must run before getInstance
 * and before any request.
 */
package com.zaldeza.doctor.net;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.zaldeza.doctor.UDoctorApp;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.cache.CacheIntecepter;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.net.intecepter.LogInterceptor;
import com.zaldeza.doctor.net.intecepter.XIterceptor;
import com.zaldeza.doctor.net.listener.ExceptionListener;
import com.zaldeza.doctor.net.utils.ExtractUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpManager {

    private ExceptionListener exceptionListener;
    public static Context mcontext;
    private OkHttpClient okHttpClient;
    private static volatile HttpManager httpManager;
    /**
     * This initializer runs inside the constructor, so it reads the mcontext that init has just
     * set.
     */
    private final CacheIntecepter cacheIntecepter = new CacheIntecepter(mcontext);
    private OkHttpClient.Builder okBuilder;
    //缓存文件
    private File cacheFile;
    //回调所用的handler
    private Handler handler;
    private static Cache cache;

    public static Context getMcontext() {
        return mcontext;
    }

    /**
     * Each call replaces mcontext, but the instance and its cache are built only on the first
     * call.
     */
    public static void init(Context context) {
        mcontext = context;
        if (httpManager == null) {
            synchronized (HttpManager.class) {
                if (httpManager == null) {
                    httpManager = new HttpManager();
                }
            }
        }
    }


    /**
     * Returns null until init has been called.
     */
    public static HttpManager getInstance() {
        return httpManager;
    }

    private HttpManager() {
        // 10 * 1024 * 1024 bytes = 10 MiB of HTTP cache in the app's internal cache directory.
        cache = new Cache(mcontext.getCacheDir(), 10 * 1024 * 1024);
        okBuilder = new OkHttpClient.Builder();
        cacheFile = new File(mcontext.getExternalCacheDir(), "cachefile");
        //设置Okhttp的全局共有的配置
        okBuilder.connectTimeout(15, TimeUnit.SECONDS);
        okBuilder.readTimeout(15, TimeUnit.SECONDS);
        okBuilder.writeTimeout(15, TimeUnit.SECONDS);
        // Binds to the calling thread's Looper, so init should run on a thread that has one,
        // usually the main thread; callbacks post through it.
        handler = new Handler();
        okBuilder.cache(cache);
        // The same interceptor instance is added as an application and as a network interceptor,
        // so it sees both the request before caching and the network response.
        okBuilder.addInterceptor(cacheIntecepter);
        okBuilder.addNetworkInterceptor(new XIterceptor());
        okBuilder.addNetworkInterceptor(cacheIntecepter);
        okBuilder.addInterceptor(new LogInterceptor());
    }

    /**
     * 获取到OKhttpClient 用于做特殊处理
     */
    public OkHttpClient getOkHttpClient() {
        // While okHttpClient is unset, each call builds a client from the shared builder; all such
        // clients share its Cache and interceptor instances.
        if (okHttpClient == null) {
            return okBuilder.build();
        }
        return okHttpClient;
    }

    /**
     * 同步的get方法,调用者需要自己去切换到子线程
     *
     * @param url
     * @return 响应码为200时的响应内容，否则为null
     */
    public String syncGet(String url) {
        Request request = new Request.Builder().url(url).get().build();
        Response response;
        String result = null;
        try {
            response = getOkHttpClient().newCall(request).execute();
            if (response != null) {
                // Any code other than 200 is closed and yields null, as does an IOException.
                if (response.code() == 200) {
                    result = response.body().string();
                }
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 异步的get方法
     *
     * @param url
     * @param callBack
     */
    public void asyncGet(Context context, String url, BaseCallBack<?> callBack) {

        Request request = new Request.Builder().url(url).get().build();
        //设置回调的线程
        callBack.setmHandler(handler);
        if (context != null) {
            callBack.showDialog(context);
        }
        callBack.setExceptionListener(exceptionListener);

        Call mCall = getOkHttpClient().newCall(request);

        callBack.setMCall(mCall);
        mCall.enqueue(callBack);
    }

    /*
     * 异步的GET方法
     */
    public void asyncGet(Context context, BaseAction action, BaseCallBack<?> callBack) {

        // Missing URL or result type fails at once on the calling thread with code -1, before any
        // dialog is shown or Handler set.
        if (TextUtils.isEmpty(action.getActionApi()) || action.getResultType() == null) {
            ActionException exception = new ActionException();
            exception.setErrorMsg("请求链接或者请求类型不为空--> 本地错误");
            exception.setRet(-1);
            callBack.onError(exception);
        } else {
            callBack.setmType(action.getResultType());
            if (context != null) {
                callBack.showDialog(context);
            }
            Request request = new Request.Builder().url(action.getActionApi()).get().build();
            //设置回调的线程
            callBack.setmHandler(handler);

            callBack.setExceptionListener(exceptionListener);
            // Gives the callback the action, which it can use when the result arrives.
            callBack.setActionCache(action);

            Call mCall = getOkHttpClient().newCall(request);
            callBack.setMCall(mCall);
            mCall.enqueue(callBack);
        }
    }

    /**
     * 异步的post方法
     */
    public void asyncPost(Context context, BaseAction action, BaseCallBack<?> callBack) {
        if (TextUtils.isEmpty(action.getActionApi()) || action.getResultType() == null) {
            ActionException exception = new ActionException();
            exception.setErrorMsg("请求链接或者请求类型不为空--> 本地错误");
            exception.setRet(-1);
            callBack.onError(exception);
        } else {
            callBack.setmType(action.getResultType());
            if (context != null) {
                callBack.showDialog(context);
            }

            callBack.setmHandler(handler);
            callBack.setExceptionListener(exceptionListener);

            // The callback reads the action's API when the result arrives.
            callBack.setActionCache(action);

            // Form fields come from ExtractUtils, built from the action.
            Request request = new Request.Builder().url(action.getActionApi()).post(ExtractUtils.getFormBodyToOk(action)).build();
            Call mCall = getOkHttpClient().newCall(request);

            callBack.setMCall(mCall);

            mCall.enqueue(callBack);
        }

    }

    /**
     * The application object serves as the ExceptionListener; each request copies the field when
     * it starts, so requests made before this call get null.
     */
    public void setException(UDoctorApp exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

}
