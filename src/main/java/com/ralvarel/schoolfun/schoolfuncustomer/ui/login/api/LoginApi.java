/*
 * Declares the Retrofit endpoints for auth and account actions; each method returns an unstarted
 * Call that the caller must enqueue or execute.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login.api;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.LoginData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.SchoolData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WxLoginData;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface LoginApi {
    /**
     * login_psw, requestLogin and login_wx all post to one login path, differing only in which
     * form fields they send: password, sms, or sms plus wx_app.
     */
    @FormUrlEncoded
    @POST("/app/auth/login")
    Call<LoginData> login_psw(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("/app/auth/login")
    Call<LoginData> requestLogin(@Field("username") String username, @Field("sms") String sms);

    /**
     * The phone number travels as a URL query parameter here rather than in a form body.
     */
    @GET("/app/auth/sms")
    Call<BaseData> getSMS(@Query("username") String username);

    @GET("/app/api/school")
    Call<SchoolData> getSchool(@Query("school_name") String school_name);

    @POST("/app/user/logout")
    Call<BaseData> logout();

    /**
     * Each map entry becomes one multipart part named by its key.
     */
    @Multipart
    @POST("/app/user")
    Call<BaseData> modifyMessage(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("/app/auth/wx")
    Call<WxLoginData> wxAuth(@Field("code") String code);


    @FormUrlEncoded
    @POST("/app/auth/login")
    Call<LoginData> login_wx(@Field("username") String username, @Field("sms") String sms, @Field("wx_app") String wx_app);

    @FormUrlEncoded
    @POST("/app/auth/forget")
    Call<BaseData> forget(@Field("username") String username, @Field("sms") String sms, @Field("password") String password);
}
