package com.ralvarel.schoolfun.schoolfuncustomer.ui.message.request

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageListData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageUnReadData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.api.MessageApi

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * MessageRequest
 */
class MessageRequest {

    /**
     * 获取系统消息列表
     */
    fun getList(type: String, page: Int, requestCallBack: RequestCallBack) {
        val baseReq = RetrofitManager.getInstance().createReq(MessageApi::class.java)
        val call = baseReq.getTopicList(type, page)
        call?.enqueue(object : Callback<MessageListData?> {
            /*只要收到了服务器的响应，不论成功不成功，都会回调onResponse*/
            override fun onResponse(call: Call<MessageListData?>, response: Response<MessageListData?>) {
                val data = response.body()
                if (data != null){
                    requestCallBack.onSuccess(data)
                } else {
                    val baseData = BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    )
                    requestCallBack.onFail(baseData, Throwable("HTTP " + response.code()))
                }
            }
            /*没有成功收到服务器的响应，如连接超时、找不到服务器等*/
            override fun onFailure(call: Call<MessageListData?>, t: Throwable) {
                val baseData = BaseData(
                    501,
                    CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                )
                requestCallBack.onFail(baseData,t)
            }
        })
    }


    /**
     * 获取未读消息统计
     */
    fun getUnReadCount(requestCallBack: RequestCallBack) {
        val baseReq = RetrofitManager.getInstance().createReq(MessageApi::class.java)
        val call = baseReq.getUnReadCount()
        call?.enqueue(object : Callback<MessageUnReadData?> {
            override fun onResponse(call: Call<MessageUnReadData?>, response: Response<MessageUnReadData?>) {
                val data = response.body()
                if (data != null){
                    requestCallBack.onSuccess(data)
                } else {
                    val baseData = BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    )
                    requestCallBack.onFail(baseData, Throwable("HTTP " + response.code()))
                }
            }

            override fun onFailure(call: Call<MessageUnReadData?>, t: Throwable) {
                val baseData = BaseData(
                    501,
                    CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                )
                requestCallBack.onFail(baseData,t)
            }
        })
    }

    /**
     * 设置消息为已读状态
     */
    fun setRead(id: String, type : String, requestCallBack: RequestCallBack) {
        val baseReq = RetrofitManager.getInstance().createReq(MessageApi::class.java)
        val call = baseReq.setRead(id, type)
        call?.enqueue(object : Callback<BaseData?> {
            override fun onResponse(call: Call<BaseData?>, response: Response<BaseData?>) {
                val data = response.body()
                if (data != null){
                    requestCallBack.onSuccess(data)
                } else {
                    val baseData = BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    )
                    requestCallBack.onFail(baseData, Throwable("HTTP " + response.code()))
                }
            }
            override fun onFailure(call: Call<BaseData?>, t: Throwable) {
                val baseData = BaseData(
                    501,
                    CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(baseData,t)
            }
        })
    }

}
