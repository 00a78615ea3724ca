package com.ralvarel.schoolfun.schoolfuncustomer.network;

import android.os.Handler;
import android.os.Looper;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app: the server named by the server_url setting, the common headers
 * of TokenInterceptor, Gson for the bodies, and answers delivered on the main thread.
 */
public class RetrofitManager {
    private static RetrofitManager instance;
    private final Retrofit retrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(CustomerApp.getInstance().getString(R.string.server_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public <T> T createReq(Class<T> service) {
        return retrofit.create(service);
    }
}
