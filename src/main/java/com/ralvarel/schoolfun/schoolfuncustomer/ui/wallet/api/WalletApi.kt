/*
 * Declares the Retrofit calls behind the wallet screens: balance, interest and bill records, SMS
 * and payment password checks, setting the password, withdrawal, and Alipay or WeChat binding. The
 * list endpoints return a raw ResponseBody, so callers parse the body themselves. The other calls
 * map to typed data classes. The "All" variants hit the same path as their dated twins but leave
 * out the date query. setPassword and modifyPassword both POST to /app/user/pay and differ only by
 * the sms field. Form methods send their fields URL-encoded.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.api

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.data.AliData
import com.ralvarel.schoolfun.schoolfuncustomer.data.CheckData
import com.ralvarel.schoolfun.schoolfuncustomer.data.SetPasswordData
import com.ralvarel.schoolfun.schoolfuncustomer.data.WalletData
import com.ralvarel.schoolfun.schoolfuncustomer.data.WithdrawAccountData
import com.ralvarel.schoolfun.schoolfuncustomer.data.WithdrawalData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. Because every path starts with a
 * slash, it resolves against the base URL's host root, and any path segment in the base URL is
 * dropped. getWallet is the only method declared to return a nullable Call. withdraw's Double
 * amount is sent as its toString text, so 12.5 goes out as "12.5" and 10 as "10.0".
 */
interface WalletApi {
    //获取钱包信息  code==200 成功
    @GET("/app/user/wallet")
    fun getWallet(): Call<WalletData>?

    //获取利息金额列表
    @GET("/app/pay/coin")
    fun getInterestMoneyRecord(
        @Query("page") page: String,
        @Query("date") date: String,
        @Query("type") type: String
    ): Call<ResponseBody>
    //获取利息金额全部列表
    @GET("/app/pay/coin")
    fun getAllInterestMoneyRecord(
        @Query("page") page: String,
        @Query("type") type: String
    ): Call<ResponseBody>


    //获取账单列表
    @GET("/app/pay/wallet")
    fun getBillRecord(
        @Query("page") page: String,
        @Query("date") date: String,
        @Query("type") type: String
    ): Call<ResponseBody>

    //获取账单全部列表
    @GET("/app/pay/wallet")
    fun getAllBillRecord(
        @Query("page") page: String,
        @Query("type") type: String
    ): Call<ResponseBody>
    //检测短信
    @FormUrlEncoded
    @POST("/app/user/sms")
    fun checkSms(
        @Field("sms") sms: String
    ): Call<CheckData>

    //检测密码
    @FormUrlEncoded
    @POST("/app/user/pay/check")
    fun checkPassword(
        @Field("password") password: String
    ): Call<CheckData>

    //获取是否设置过密码
    @GET("/app/user/pay")
    fun getSetPassword(): Call<SetPasswordData>

    //设置密码
    @FormUrlEncoded
    @POST("/app/user/pay")
    fun setPassword(
        @Field("password") password: String
    ): Call<BaseData>

    //修改密码
    @FormUrlEncoded
    @POST("/app/user/pay")
    fun modifyPassword(
        @Field("password") password: String,
        @Field("sms") sms: String
    ): Call<BaseData>

    //提现
    @FormUrlEncoded
    @POST("/app/pay/withdraw")
    fun withdraw(
        @Field("amount") amount: Double,
        @Field("type") type: String,
        @Field("password") password: String
    ): Call<WithdrawalData>

    //获取阿里数据
    @GET("/app/pay/ali")
    fun getAliData(): Call<AliData>

    //获取提现账号信息
    @GET("/app/pay/withdraw")
    fun getWithdrawAccount(): Call<WithdrawAccountData>

    //获取绑定支付宝
    @FormUrlEncoded
    @POST("/app/pay/alipay")
    fun bindingAli(
        @Field("type") type: String,
        @Field("code") code: String
    ): Call<BaseData>

    //获取绑定微信
    @FormUrlEncoded
    @POST("/app/pay/wx")
    fun bindingWx(
        @Field("type") type: String,
        @Field("code") code: String
    ): Call<BaseData>
}
