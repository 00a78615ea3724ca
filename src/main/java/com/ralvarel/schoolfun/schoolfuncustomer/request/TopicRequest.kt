/*
 * Wraps two topic-list calls on CommonApi, one filtered by a search string and one without any
 * argument, and turns each Retrofit result into a call on the supplied RequestCallBack. Both
 * methods follow the same steps: build the API through the RetrofitManager singleton, enqueue the
 * call asynchronously, then pass a non-null TopicListData to onSuccess. Every other outcome goes
 * to onFail with a BaseData that carries code 501 and the localized retry message.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.request

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.TopicListData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.request.api.CommonApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TopicRequest {

    /**
     * Returns at once, and the result arrives later through requestCallBack. If createReq yields
     * null, the safe calls stop the chain, so no request is sent and neither callback method runs.
     */
    fun searchTopic(topic: String, requestCallBack: RequestCallBack){
        RetrofitManager.getInstance()
            .createReq(CommonApi::class.java)
            ?.getTopicList(topic)
            ?.enqueue(object : Callback<TopicListData> {
                // Network and conversion failures land here, and the Throwable is passed on
                // unchanged so the caller can inspect it.
                override fun onFailure(call: Call<TopicListData>, t: Throwable) {
                    var data = BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                    requestCallBack.onFail(data, t)
                }

                override fun onResponse(
                    call: Call<TopicListData>,
                    response: Response<TopicListData>
                ) {
                    val data = response.body()
                    // A null body, which Retrofit gives for a non-2xx status, is reported
                    // through onFail with code 501.
                    if (data != null) {
                        requestCallBack.onSuccess(data)
                    } else {
                        var failData = BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                        // The Throwable carries only the status, so a 404 reply gives the message
                        // HTTP 404.
                        requestCallBack.onFail(failData, Throwable("HTTP " + response.code()))
                    }
                }

            })
    }

    /**
     * Follows the same steps as searchTopic but calls the getTopicList overload that takes no
     * argument.
     */
    fun getTopicList(requestCallBack: RequestCallBack){
        RetrofitManager.getInstance()
            .createReq(CommonApi::class.java)
            ?.getTopicList()
            ?.enqueue(object : Callback<TopicListData> {
                override fun onFailure(call: Call<TopicListData>, t: Throwable) {
                    var data = BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                    requestCallBack.onFail(data, t)
                }

                override fun onResponse(
                    call: Call<TopicListData>,
                    response: Response<TopicListData>
                ) {
                    val data = response.body()
                    if (data != null) {
                        requestCallBack.onSuccess(data)
                    } else {
                        var failData = BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                        requestCallBack.onFail(failData, Throwable("HTTP " + response.code()))
                    }
                }

            })
    }

}
