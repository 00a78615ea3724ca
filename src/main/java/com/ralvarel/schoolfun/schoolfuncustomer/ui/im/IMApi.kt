/*
 * Declares Retrofit endpoints for chat: fetching the user signature, fetching the gift list,
 * posting a text message and reading intimacy with a user. Each returns a Call the caller must
 * execute or enqueue, and {id} is filled from the string passed as id.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.data.CloseData
import com.ralvarel.schoolfun.schoolfuncustomer.data.GiftData
import com.ralvarel.schoolfun.schoolfuncustomer.data.SigData

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IMApi {
    /**
     * 获取Sign
     */
    @GET("/app/chat/usersig")
    fun getSigData(): Call<SigData>?

    /**
     * 获取礼物列表
     */
    @GET("/app/chat/gift")
    fun getGetGift(): Call<GiftData>?


    /**
     * 发消息
     */
    @FormUrlEncoded
    @POST("/app/user/{id}/chat")
    fun postMessage(
        @Path("id") id: String,
        @Field("text") text: String
    ): Call<BaseData>?

    /**
     * 获取亲密度
     */
    @GET("/app/user/{id}/intimacy")
    fun getClose(
        @Path("id") id: String
    ): Call<CloseData>?
}
