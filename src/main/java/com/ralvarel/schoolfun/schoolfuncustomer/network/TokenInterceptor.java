/*
 * Rebuilds each outgoing request with shared client headers before passing it down the OkHttp
 * chain. Ver, OS, platform, Mod and Channel are always set. Authorization is added only when the
 * stored bearer token is non-empty. header() replaces any same-named header already on the
 * request, so caller-set values for these names are overwritten.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.network;

import android.os.Build;
import android.text.TextUtils;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp拦截器
 * 为请求添加公共请求头
 */
public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //放请求头中
        Request.Builder builder = request.newBuilder();
        Request newRequest;
        // An empty or missing token, for example before login, sends the request without
        // Authorization.
        if (!TextUtils.isEmpty(SPUtil.getTokenWithBearer(CustomerApp.getInstance()))) {
            newRequest = builder.header("Authorization", SPUtil.getTokenWithBearer(CustomerApp.getInstance()))
                    .header("Ver", CommonUtils.getAppVersionName(CustomerApp.getInstance()))
                    .header("OS", "Android")
                    .header("platform", "Android")
                    .header("Mod", Build.MODEL)
                    .header("Channel", CommonUtils.getChannel(CustomerApp.getInstance()))
                    .build();
        } else {
            newRequest = builder
                    .header("Ver", CommonUtils.getAppVersionName(CustomerApp.getInstance()))
                    .header("OS", "Android")
                    .header("platform", "Android")
                    .header("Mod", Build.MODEL)
                    .header("Channel", CommonUtils.getChannel(CustomerApp.getInstance()))
                    .build();
        }

        // Only the rebuilt request continues down the chain; the response comes back unchanged.
        return chain.proceed(newRequest);
    }
}
