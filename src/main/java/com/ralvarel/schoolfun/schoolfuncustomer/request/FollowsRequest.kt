/*
 * Runs two lookups over Retrofit, follows by id and users by nickname, and hands the typed body to
 * a RequestCallBack. Each method enqueues one asynchronous call and returns at once. A body goes
 * to onSuccess as BaseData. A null body or a transport failure goes to onFail with code 501 and
 * the retry-message string.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.request

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.FollowsData
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserListData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.request.api.CommonApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowsRequest {

    /**
     * id is sent as given. The FollowsData body arrives at onSuccess typed as BaseData, so callers
     * cast it back.
     */
    fun getFollows(id : String, requestCallBack: RequestCallBack){
        RetrofitManager.getInstance().createReq(CommonApi::class.java).
                getFollows(id).enqueue(object : Callback<FollowsData> {
            override fun onResponse(call: Call<FollowsData>, response: Response<FollowsData>) {
                val body = response.body()
                // A null body is reported through onFail with code 501, as a failure is.
                body?.let {
                    requestCallBack.onSuccess(it)
                } ?: requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
            }

            // This runs when no HTTP response came back, for example with no network. t is
            // forwarded, unlike the null-body case, whose Throwable only carries text such as
            // "HTTP 401".
            override fun onFailure(call: Call<FollowsData>, t: Throwable) {
                val data = BaseData(501,CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(data,t);
            }
        })
    }

    /**
     * The nickname goes to CommonApi.getUserList with no trimming or empty check here, so an empty
     * nickname is still sent.
     */
    fun getUser(nickname : String, requestCallBack: RequestCallBack){
        RetrofitManager.getInstance().createReq(CommonApi::class.java).
                getUserList(nickname).enqueue(object : Callback<UserListData> {
            override fun onResponse(call: Call<UserListData>, response: Response<UserListData>) {
                val body = response.body()
                // For a 404 reply, body is null, so the caller gets code 501 and a Throwable
                // reading "HTTP 404" instead of UserListData.
                body?.let {
                    requestCallBack.onSuccess(it)
                } ?: requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
            }

            // The code and message are the same as in getFollows, so a caller cannot tell from
            // BaseData which lookup failed.
            override fun onFailure(call: Call<UserListData>, t: Throwable) {
                val data = BaseData(501,CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(data,t);
            }
        })
    }

}
