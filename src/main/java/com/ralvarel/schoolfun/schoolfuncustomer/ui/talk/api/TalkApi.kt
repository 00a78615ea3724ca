package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.api

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchCountData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchListData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchRequestData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserListData
import com.ralvarel.schoolfun.schoolfuncustomer.data.QuestionData
import com.ralvarel.schoolfun.schoolfuncustomer.data.SelectedData

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 交流模块接口
 */
interface TalkApi {


    /**
     * 获取交流首页已选择数据和交流数据
     */
    @GET("/app/chat/")
    fun getSelectedData(): Call<SelectedData>?

    /**
     * 获取交友匹配条件
     */
    @FormUrlEncoded
    @POST("/app/chat/text")
    fun match(@Field("chat_sex")  chat_sex: Int,
              @Field("chat_city") chat_city: Int,
              @Field("ari") ari: Int,
              @Field("tau") tau: Int,
              @Field("gem") gem: Int,
              @Field("can") can: Int,
              @Field("leo") leo: Int,
              @Field("vir") vir: Int,
              @Field("lib") lib: Int,
              @Field("sco") sco: Int,
              @Field("sag") sag: Int,
              @Field("cap") cap: Int,
              @Field("aqu") aqu: Int,
              @Field("pis") pis: Int
    ): Call<MatchData>?

    /**
     * 获取交友匹配条件
     */
    @POST("/app/chat/text")
    fun match(
        @Body matchRequestData: MatchRequestData
    ): Call<MatchData>?

    /**
     * 保存匹配条件
     */
    @POST("/app/chat/")
    fun saveMatchData(
        @Body matchRequestData: MatchRequestData
    ): Call<MatchData>?


    /**
     * 获取已匹配的用户数量
     */
    @GET("/app/chat/num")
    fun getGetMatchCount(): Call<MatchCountData>?

    /**
     * 获取匹配列表
     */
    @GET("/app/chat/pair")
    fun getGetMatchList(): Call<MatchListData>?


    /**
     * 解锁用户
     */
    @POST("/app/chat/pair/{id}")
    fun unLock(@Path("id")id :String): Call<BaseData>?

    /**
     * 获取对方用户信息
     */
    @GET("/app/chat/pair/{id}")
    fun getUserData(@Path("id")id :String): Call<MatchUserData>?

    /**
     * 喜欢对方
     */
    @FormUrlEncoded
    @POST("/app/chat/pair")
    fun  addToMatch(@Field("user_id") user_id: String,   @Field("type") type: String ): Call<BaseData>?

    /**
     * 获取匹配用户列表
     */
    @GET("/app/chat/pair/list")
    fun getMatchUserList(): Call<MatchUserListData>?

    /**
     * 根据指定用户id 获取匹配用户列表
     */
    @GET("/app/chat/pair/list")
    fun getMatchUserList(@Query("user_list[]") user_list: ArrayList<String>): Call<MatchUserListData>?

    /**
     * 获取问题
     */
    @GET("/app/chat/pair/subject")
    fun getQuestion(): Call<QuestionData>?

    /**
     * 获取问题
     */
    @GET("/app/chat/pair/subject")
    fun getQuestion(@Query("id") id :String): Call<QuestionData>?

    /**
     * 回复
     */
    @FormUrlEncoded
    @POST("/app/chat/pair/subject")
    fun answer(@Field("msgkey") msgkey: String,  @Field("choice") choice: String): Call<BaseData>?
}
