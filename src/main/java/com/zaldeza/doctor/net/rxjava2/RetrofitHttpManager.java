/*
 * Builds one shared Retrofit instance on top of the OkHttp client from HttpManager, with Gson
 * conversion and RxJava2 call adapting, and hands out API implementations from it. The holder
 * class defers construction until getService is first called.
 */
package com.zaldeza.doctor.net.rxjava2;

import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.HttpManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHttpManager {

    private HttpManager httpManager;
    private Retrofit retrofit;


    private RetrofitHttpManager() {
        this.httpManager = HttpManager.getInstance();

        this.retrofit = new Retrofit.Builder()
                .client(httpManager.getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Urls.getApiBaseUrl8())
                .build();

    }

    private static RetrofitHttpManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Initialized on first access, so construction runs lazily and once, without explicit locking.
     */
    private static class SingletonHolder {
        static RetrofitHttpManager INSTANCE = new RetrofitHttpManager();
    }

    public static <T> T getService(Class<T> apiInterface) {
        return getInstance().retrofit.create(apiInterface);
    }
}
