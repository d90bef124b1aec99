/*
 * An OkHttp interceptor that adds the gateway token header to every request, taking the token from
 * AccountManager. When no token is stored, the header is still sent with an empty value.
 */
package com.zaldeza.doctor.net.intecepter;

import android.util.Log;

import com.zaldeza.doctor.db.manager.AccountManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class XIterceptor implements Interceptor {
    public static final String head_token = "Lzgene-ApiGateway-Token";
    private String token;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (AccountManager.getAccountManager().getApplyToken()!=null){
            token = AccountManager.getAccountManager().getApplyToken();
        }else {
            token="";
        }
        Log.e("XIterceptor","UserID--->"+AccountManager.getAccountManager().getAccountId());
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // this one.
        return chain.proceed(request.newBuilder().addHeader(head_token, token).build());
    }
}
