/*
 * Fetches the banners for one banner type over Retrofit and hands the result to a RequestCallBack.
 * getBanner enqueues one asynchronous call and returns at once. A response with a body goes to
 * onSuccess. A missing body or a transport failure goes to onFail with code 501 and the
 * retry-message string. The type should be one of the companion's string keys.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.request

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.BannerData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.request.api.CommonApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BannerRequest {

    /**
     * The method returns before any result exists. Later, exactly one of requestCallBack's two
     * methods is called for this request.
     */
    fun getBanner(type : String,requestCallBack: RequestCallBack){

        RetrofitManager.getInstance().createReq(CommonApi::class.java).getBanner(type).enqueue(object : Callback<BannerData> {
            override fun onResponse(call: Call<BannerData>, response: Response<BannerData>) {
                // For example, a 404 reply has no body here, so the caller gets code 501 and a
                // Throwable whose message is "HTTP 404".
                val body = response.body()
                // A null body, as with a non-2xx status, is reported through onFail with code 501.
                body?.let {
                    requestCallBack.onSuccess(it)
                } ?: requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
            }

            // This runs when no HTTP response arrives at all. The original Throwable t is passed
            // on, so the caller can tell this case from the null-body one.
            override fun onFailure(call: Call<BannerData>, t: Throwable) {
                val data = BaseData(501,CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(data,t);
            }

        })

    }

    companion object {

        /**
         * BannerType 0-中心；1-首页；2-闲聊; 3-趣聊房；4-关注；5-校秀
         */
        const val KEY_BANNER_TYPE_CENTER = "0" //中心
        /**
         * Each key is a String because getBanner sends type to the API unchanged as a String.
         */
        const val KEY_BANNER_TYPE_MAIN = "1" //首页
        const val KEY_BANNER_TYPE_TALK = "2" //闲聊
        const val KEY_BANNER_TYPE_ROOM = "3" //趣聊房
        const val KEY_BANNER_TYPE_FOLLOWS = "4" //关注
        const val KEY_BANNER_TYPE_SCHOOL = "5" //校秀
    }

}
