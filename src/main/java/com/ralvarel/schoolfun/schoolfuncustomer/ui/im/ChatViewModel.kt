/*
 * Holds the chat screen's bound state and makes two network calls through RetrofitManager.
 * getClose fetches CloseData for an id. On a non-null body it copies the intimacy and follow flag
 * into observable fields for data binding, then publishes the whole object on closeData. follow
 * sends a follow request and posts either the response body or error data from getErrorData to
 * followData, so each call yields one result.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.data.CloseData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatViewModel : CusViewModel() {
    /**
     * Created on first access; callers see it only as read-only LiveData through getCloseData.
     */
    private val closeData by lazy {
        MutableLiveData<CloseData>()
    }
    private val followData by lazy {
        MutableLiveData<BaseData>()
    }

    var intimacy = ObservableField("")      // 亲密度
    var imgL = ObservableField("")      // 用户头像
    var imgR = ObservableField("")      // 用户头像
    var isFollow = ObservableBoolean(false)

    fun getCloseData(): LiveData<CloseData> {
        return closeData
    }

    /**
     * Unlike getCloseData, this returns the mutable type.
     */
    fun getFollowResult(): MutableLiveData<BaseData> {
        return followData
    }

    fun getClose(id: String) {
        val close = RetrofitManager.getInstance()
            .createReq(IMApi::class.java)
            .getClose(id)
        // If the request is null, nothing is sent and no field changes.
        close?.enqueue(object : Callback<CloseData> {
            override fun onFailure(call: Call<CloseData>, t: Throwable) {

            }

            override fun onResponse(call: Call<CloseData>, response: Response<CloseData>) {
                val body = response.body()
                body?.let {
                    // The fields are set before closeData.value, so an observer of closeData
                    // already sees the new intimacy and isFollow.
                    intimacy.set(it.data.intimacy)
                    isFollow.set(it.data.follow)
                    closeData.value = it
                }
            }

        })
    }

    /**
     * The value of follows is passed through unchanged, and the third argument is always 0.
     */
    fun follow(userId: String?, follows: Int) {
        RetrofitManager.getInstance()
            .createReq(UserAPI::class.java)
            .followUser(userId, follows, 0)
            .enqueue(object : Callback<BaseData?> {
                override fun onResponse(call: Call<BaseData?>, response: Response<BaseData?>) {
                    val body = response.body()
                    // Retrofit gives a null body for non-2xx responses, so those post error data,
                    // as transport failures do.
                    body?.let { followData.postValue(it) } ?: followData.postValue(getErrorData(BaseData()))
                }

                override fun onFailure(call: Call<BaseData?>, t: Throwable) {
                    // A transport failure posts the same error data as a null body.
                    followData.postValue(getErrorData(BaseData()))
                }
            })
    }

}
