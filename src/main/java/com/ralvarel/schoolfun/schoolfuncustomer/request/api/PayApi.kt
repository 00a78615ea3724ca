/*
 * Declares Retrofit endpoints for payments. Four methods post form fields to the same "/app/pay"
 * path and differ only in the fields they send and the type the response is parsed into. The rest
 * put an order number or task id into the URL path. Each method only builds a Call, and the caller
 * must execute or enqueue it to send the request.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.request.api

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.data.AliPayData
import com.ralvarel.schoolfun.schoolfuncustomer.data.PayListData
import com.ralvarel.schoolfun.schoolfuncustomer.data.RunTaskAddMoneyData
import com.ralvarel.schoolfun.schoolfuncustomer.data.WXPayData

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * 支付接口
 */
interface PayApi {

    /**
     * 获取支付列表
     */
    @GET("/app/pay")
    fun getList(): Call<PayListData>?

    /**
     * 获取阿里支付参数
     */
    @POST("/app/pay")
    @FormUrlEncoded
    fun getAliOrder(@Field("recharge_id") recharge_id:String,
              @Field("pay_code") pay_code:String): Call<AliPayData>

    /**
     * 获取微信支付参数
     */
    @POST("/app/pay")
    @FormUrlEncoded
    fun getWxOrder(@Field("recharge_id") recharge_id:String,
              @Field("pay_code") pay_code:String): Call<WXPayData>


    /**
     * 使用支付密码支付
     */
    @POST("/app/pay")
    @FormUrlEncoded
    fun getOrder(@Field("recharge_id") recharge_id:String,
              @Field("pay_code") pay_code:String,
              @Field("pay_password") pay_password:String ): Call<BaseData>

    /**
     * 赏金任务增加商品金额
     */
    @PUT("/run-task/task/inc/goods-money/{id}")
    @FormUrlEncoded
    fun runTaskAddMoney(@Path("id") id:String,
                   @Field("money") money:String,
                   @Field("pay_code") pay_code:String): Call<RunTaskAddMoneyData>


    /**
     * This and runTaskPay return the raw ResponseBody, so the caller must read and parse the body
     * itself; order_sn is substituted into the path as given.
     */
    @POST("/api/pay/order/{order_sn}")
    @FormUrlEncoded
    fun orderPay(@Path("order_sn") order_sn: String, @Field("pay_code") pay_code: String): Call<ResponseBody>

    @POST("/run-task/task/pay/{order_sn}")
    @FormUrlEncoded
    fun runTaskPay(@Path("order_sn") order_sn: String, @Field("pay_code") pay_code: String): Call<ResponseBody>
}
