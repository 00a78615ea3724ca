/*
 * Wraps Retrofit calls for reporting, blacklist actions and removals, and hands each result to a
 * RequestCallBack. Every method builds an API proxy through RetrofitManager, enqueues one
 * asynchronous call and returns at once. A body goes to onSuccess typed as BaseData. A null body
 * or a transport failure goes to onFail with code 501 and the retry-message string. Most calls use
 * CommonApi; removerCircle uses UserAPI.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.request

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.BlackListData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.request.api.CommonApi
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI
import com.ralvarel.schoolfun.base.utils.StringUtil
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlackRequest {


    /**
     * The whole type list is sent in one call, and nothing here checks it for emptiness.
     */
    fun reportCircle(id : String, comments_id : String, type : ArrayList<String>,
                     reason : String, requestCallBack: RequestCallBack){
        val api = RetrofitManager.getInstance().createReq(CommonApi::class.java)

        // When StringUtil.isNoEmpty(reason) holds, the four-argument report sends the reason.
        // Otherwise the three-argument overload is used and no reason is sent.
        val call = if (StringUtil.isNoEmpty(reason)) api.report(id,
                comments_id, type, reason)
        else api.report(id, comments_id, type)

        // Both branches yield the same Call<BaseData>, so one callback serves either request.
        call.enqueue(object : Callback<BaseData>{
            override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                val model = response.body()
                // A null body, as with a non-2xx status, is reported through onFail with code 501.
                // The same holds for every call in this class.
                model?.let { requestCallBack.onSuccess(it) }
                    ?: requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
            }

            // This runs when no HTTP response arrives. The user-facing message is always the retry
            // string, whatever t says.
            override fun onFailure(call: Call<BaseData>, t: Throwable) {
                val data = BaseData(501,CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(data,t)
            }

        })
    }

    //添加黑名单
    fun addBlack(id : String, state : String, type : String,
                 requestCallBack: RequestCallBack){
        val api = RetrofitManager.getInstance().createReq(CommonApi::class.java)
        // state and type are passed on as given, with no check here.
        api.addBlack(id, state, type).enqueue(object : Callback<BaseData>{
            override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                val model = response.body()
                // For example, a 500 reply without a body gives onFail a BaseData with code 501
                // and a Throwable reading "HTTP 500". The server's status appears only in that
                // message.
                model?.let { requestCallBack.onSuccess(it) }
                    ?: requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
            }

            override fun onFailure(call: Call<BaseData>, t: Throwable) {
                val data = BaseData(501,CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(data,t)
            }

        })
    }

    /**
     * page is sent as given, so any value, even 0 or a negative number, reaches the API.
     */
    fun getBlackList(page : Int, type : String, requestCallBack: RequestCallBack){
        val api = RetrofitManager.getInstance().createReq(CommonApi::class.java)
        api.getBlackList(page, type).enqueue(object : Callback<BlackListData>{
            override fun onResponse(call: Call<BlackListData>, response: Response<BlackListData>) {
                val model = response.body()
                // The BlackListData body reaches onSuccess typed as BaseData, so the caller must
                // cast it back to read the list.
                model?.let { requestCallBack.onSuccess(it) }
                    ?: requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
            }

            override fun onFailure(call: Call<BlackListData>, t: Throwable) {
                val data = BaseData(501,CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(data,t)
            }

        })
    }

    fun removeBlack(page : Int, type : String, requestCallBack: RequestCallBack){
        val api = RetrofitManager.getInstance().createReq(CommonApi::class.java)
        api.getBlackList(page, type).enqueue(object : Callback<BlackListData>{
            override fun onResponse(call: Call<BlackListData>, response: Response<BlackListData>) {
                val model = response.body()
                model?.let { requestCallBack.onSuccess(it) }
                    ?: requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
            }

            override fun onFailure(call: Call<BlackListData>, t: Throwable) {
                val data = BaseData(501,CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(data,t)
            }
        })
    }

    /**
     * This call goes through UserAPI.deleteCircle rather than CommonApi, so changes to that
     * interface affect it.
     */
    fun removerCircle(id : String, requestCallBack: RequestCallBack){
        RetrofitManager.getInstance().createReq(UserAPI::class.java).deleteCircle(id).enqueue(object : Callback<BaseData>{
            override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                val model = response.body()
                model?.let { requestCallBack.onSuccess(it) }
                    ?: requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
            }

            // The failure path is the same as in every other method: code 501, the retry string,
            // and the original t.
            override fun onFailure(call: Call<BaseData>, t: Throwable) {
                val data = BaseData(501,CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(data,t)
            }
        })
    }

    /**
     * id goes unchanged to CommonApi.removeComment, and the reply is read as plain BaseData.
     */
    fun removerComment(id: String, requestCallBack: RequestCallBack){
        RetrofitManager.getInstance().createReq(CommonApi::class.java).removeComment(id).enqueue(object : Callback<BaseData>{
            override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                val model = response.body()
                model?.let { requestCallBack.onSuccess(it) }
                    ?: requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
            }

            // A cancelled call also lands here in Retrofit, so it still reports code 501.
            override fun onFailure(call: Call<BaseData>, t: Throwable) {
                val data = BaseData(501,CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(data,t)
            }
        })
    }


}
