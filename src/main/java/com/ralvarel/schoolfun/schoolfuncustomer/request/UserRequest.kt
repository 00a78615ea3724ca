/*
 * Sends the user-related calls on UserAPI asynchronously and reports each outcome to the caller.
 * getUser works differently from the rest: it writes its result into a MutableLiveData, posting
 * either the server's UserData or a UserData with code 501 and a fixed message. The other five
 * methods take a RequestCallBack, and transport failures go to onFail with a 501 BaseData and the
 * Throwable. Because onSuccess may receive either the server's object or a locally built 501
 * BaseData, callers tell the two apart by type or code. Every method returns before its request
 * completes, and none of them sends anything when createReq yields null.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.request

import androidx.lifecycle.MutableLiveData
import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.ToBeStaffData
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRequest {
    /**
     * Uses postValue, so it can be called from any thread. If several results are posted before
     * the main thread picks them up, observers see only the last one.
     */
    fun getUser(data: MutableLiveData<UserData>) {
        RetrofitManager.getInstance()
            .createReq(UserAPI::class.java)
            ?.getUser()
            ?.enqueue(object : Callback<UserData> {
                // Observers learn of the failure only through code 501 and msg, because the
                // Throwable is not forwarded.
                override fun onFailure(call: Call<UserData>, t: Throwable) {
                    var errData = UserData()
                    errData.code = 501
                    errData.msg = "请求错误，请稍后重试"
                    data.postValue(errData)
                }

                override fun onResponse(call: Call<UserData>, response: Response<UserData>) {
                    var userData = response.body()
                    // A null body posts a UserData with code 501, as a failure does.
                    if (userData != null) {
                        data.postValue(userData)
                    } else {
                        // A fresh UserData is built each time, with code and msg set after
                        // construction, so its other fields keep their defaults.
                        var errData = UserData()
                        errData.code = 501
                        errData.msg = "请求错误，请稍后重试"
                        data.postValue(errData)
                    }
                }

            })
    }

    /**
     * type goes to UserAPI.changePush as given, with no checking here.
     */
    fun changePush(type: String, requestCallBack: RequestCallBack) {
        RetrofitManager.getInstance()
            .createReq(UserAPI::class.java)
            ?.changePush(type)
            ?.enqueue(object : Callback<BaseData> {
                override fun onFailure(call: Call<BaseData>, t: Throwable) {
                    var data = BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                    requestCallBack.onFail(data, t)
                }

                override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                    var userData = response.body()
                    // As in the methods below, a null body reaches onSuccess as a BaseData with
                    // code 501.
                    if (userData != null) {
                        requestCallBack.onSuccess(userData)
                    } else {
                        var errData =
                            BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                        requestCallBack.onSuccess(errData)
                    }
                }

            })
    }

    /**
     * All four strings go to UserAPI.toBeBusiness in this order, with no validation or trimming
     * here, so empty strings are sent as they are.
     */
    fun toBeBusiness(
        name: String,
        mobile: String,
        schoolID: String,
        address: String,
        requestCallBack: RequestCallBack
    ) {
        RetrofitManager.getInstance()
            .createReq(UserAPI::class.java)
            ?.toBeBusiness(name, mobile, schoolID, address)
            ?.enqueue(object : Callback<BaseData> {
                override fun onFailure(call: Call<BaseData>, t: Throwable) {
                    var data = BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                    requestCallBack.onFail(data, t)
                }

                override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                    var userData = response.body()
                    if (userData != null) {
                        requestCallBack.onSuccess(userData)
                    } else {
                        var errData =
                            BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                        requestCallBack.onSuccess(errData)
                    }
                }

            })
    }


    /**
     * onSuccess here can receive two kinds of object: a ToBeStaffData from the server, or a
     * BaseData with code 501 when the body is null. The receiver therefore has to distinguish
     * them.
     */
    fun getStaffMsg(requestCallBack: RequestCallBack) {
        RetrofitManager.getInstance()
            .createReq(UserAPI::class.java)
            ?.getStaffMsg()
            ?.enqueue(object : Callback<ToBeStaffData> {
                override fun onFailure(call: Call<ToBeStaffData>, t: Throwable) {
                    var data =
                        BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                    requestCallBack.onFail(data, t)
                }

                // response.code() is not consulted here, and only whether body() is null decides
                // the branch.
                override fun onResponse(call: Call<ToBeStaffData>, response: Response<ToBeStaffData>) {
                    var userData = response.body()
                    if (userData != null) {
                        requestCallBack.onSuccess(userData)
                    } else {
                        var errData = BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                        requestCallBack.onSuccess(errData)
                    }
                }

            })
    }

    /**
     * Follows the same steps as toBeBusiness, without the address argument.
     */
    fun toBeDistribution(name: String, mobile: String, schoolID: String, requestCallBack: RequestCallBack) {
        RetrofitManager.getInstance()
            .createReq(UserAPI::class.java)
            ?.toBeDistribution(name, mobile, schoolID)
            ?.enqueue(object : Callback<BaseData> {
                override fun onFailure(call: Call<BaseData>, t: Throwable) {
                    var data = BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                    requestCallBack.onFail(data, t)
                }

                override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                    var userData = response.body()
                    if (userData != null) {
                        requestCallBack.onSuccess(userData)
                    } else {
                        var errData =
                            BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                        requestCallBack.onSuccess(errData)
                    }
                }

            })

    }

    /**
     * params is handed to UserAPI.uploadImages together with id without being read or changed
     * here, so building the RequestBody values is the caller's job.
     */
    fun uploadImages(id: String,
                     params: Map<String, RequestBody>,
                     requestCallBack: RequestCallBack){
        RetrofitManager.getInstance()
            .createReq(UserAPI::class.java)
            ?.uploadImages(id, params)
            ?.enqueue(object : Callback<BaseData> {
                // The message is looked up from resources through CustomerApp.getInstance() when
                // the failure arrives, not when the request is made.
                override fun onFailure(call: Call<BaseData>, t: Throwable) {
                    var data = BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                    requestCallBack.onFail(data, t)
                }

                override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                    var userData = response.body()
                    if (userData != null) {
                        requestCallBack.onSuccess(userData)
                    } else {
                        var errData =
                            BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                        // An empty body with an error status also ends here. For example, a 500
                        // reply reaches onSuccess as a 501 BaseData, and the real status is not
                        // passed on.
                        requestCallBack.onSuccess(errData)
                    }
                }

            })
    }

}
