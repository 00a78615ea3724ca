package com.ralvarel.schoolfun.schoolfuncustomer.ui.message.api

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageClubDetailsData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageClubListData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageListData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageUnReadData

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * MessageApi
 */
interface MessageApi {
    /**
     * 获取系统消息列表
     */
    @GET("/app/message/posts")
    fun getTopicList(@Query("type") type: String, @Query("page") page: Int): Call<MessageListData?>?

    /**
     * 获取未读消息统计
     */
    @GET("/app/message")
    fun getUnReadCount(): Call<MessageUnReadData?>?


    /**
     * 设置消息为已读状态
     */
    @PATCH("/app/message/posts")
    @FormUrlEncoded
    fun setRead(@Field("id") id : String, @Field("type") type : String): Call<BaseData?>?

    /**
     * 获取分组后的消息列表
     */
    @GET("/app/message/club")
    fun getClubMessageList(@Query("page") page: Int): Call<MessageClubListData?>?

    /**
     * 获取俱乐部消息详情
     */
    @GET("/app/message/club/{id}")
    fun getClubMessageDetails(@Path("id") id: String): Call<MessageClubDetailsData?>?
}
