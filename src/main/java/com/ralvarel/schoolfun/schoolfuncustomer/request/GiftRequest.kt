/*
 * Fetches the gift list asynchronously through the getGetGift call on IMApi and hands the result
 * on in one of two ways: posting to a LiveData or calling a RequestCallBack. In both overloads, a
 * missing body and a transport failure each become a GiftData with code 501 and a fixed message,
 * so consumers receive a GiftData on either path of the callback.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.request

import androidx.lifecycle.MutableLiveData
import com.ralvarel.schoolfun.schoolfuncustomer.data.GiftData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.IMApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftRequest {
    /**
     * The caller must pass a non-null liveData, since each callback dereferences it with !!.
     */
    fun getGiftList(
        liveData: MutableLiveData<GiftData>?
    ) {
        val call =
            RetrofitManager.getInstance().createReq(IMApi::class.java).getGetGift()
        // If the call is null, nothing is enqueued and nothing is ever posted.
        call?.enqueue(object : Callback<GiftData> {
            override fun onResponse(call: Call<GiftData>, response: Response<GiftData>) {
                // Retrofit gives no body for non-2xx responses, so those post a GiftData with
                // code 501, as a failure does.
                response.body()?.let {
                    // postValue works from any thread; if several posts arrive before the main
                    // thread runs, only the last is delivered.
                    liveData!!.postValue(it)
                } ?: liveData!!.postValue(GiftData().apply {
                    this.code = 501
                    this.msg = "请求错误，请稍后重试"
                })
            }

            override fun onFailure(call: Call<GiftData>, t: Throwable) {
                val data = GiftData().apply {
                    this.code = 501
                    this.msg = "请求错误，请稍后重试"
                }
                liveData!!.postValue(data)
            }
        })
    }

    fun getGiftList(
        callback: RequestCallBack
    ) {
        val call =
            RetrofitManager.getInstance().createReq(IMApi::class.java).getGetGift()
        call?.enqueue(object : Callback<GiftData> {
            override fun onResponse(call: Call<GiftData>, response: Response<GiftData>) {
                // Non-2xx responses reach onFail with a GiftData of code 501.
                response.body()?.let {
                    callback.onSuccess(it)
                } ?: callback.onFail(GiftData().apply {
                    this.code = 501
                    this.msg = "请求错误，请稍后重试"
                }, Throwable("HTTP " + response.code()))
            }

            override fun onFailure(call: Call<GiftData>, t: Throwable) {
                val data = GiftData().apply {
                    this.code = 501
                    this.msg = "请求错误，请稍后重试"
                }
                // Transport errors pass the original throwable, which the LiveData overload drops.
                callback.onFail(data, t)
            }
        })
    }
}
