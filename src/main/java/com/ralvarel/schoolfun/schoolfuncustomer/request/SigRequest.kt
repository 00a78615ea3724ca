/*
 * Fetches the signature data from IMApi and publishes it into a LiveData supplied by the caller
 * instead of calling a callback. Success and failure both arrive as SigData, and observers tell
 * them apart by the BaseData code, which failures set to 501.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.request

import androidx.lifecycle.MutableLiveData
import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.data.SigData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.IMApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 获取签名请求
 */
public class SigRequest {

    /**
     * Returns at once. A null Call from createReq leaves the LiveData unchanged.
     */
    fun getSigString(data: MutableLiveData<SigData>) {
        val sigData: Call<SigData>? = RetrofitManager.getInstance().createReq(IMApi::class.java).getSigData()
        sigData?.enqueue(object : Callback<SigData> {
            override fun onResponse(call: Call<SigData>, response: Response<SigData>) {
                val sigData: SigData? = response.body()
                sigData?.let {
                    // postValue accepts calls from any thread. A null body posts a SigData with
                    // code 501, as a failure does.
                    data.postValue(it)
                } ?: data.postValue(SigData().apply {
                    (this as BaseData).code = 501
                    (this as BaseData).msg = "请求错误，请稍后重试"
                })
            }

            override fun onFailure(call: Call<SigData>, t: Throwable) {
                // SigData is a BaseData subtype, so the casts only reach its inherited code and
                // msg fields. Observers see a transport failure exactly as they see a null body.
                val sigData = SigData()
                (sigData as BaseData).code = 501
                (sigData as BaseData).msg = "请求错误，请稍后重试"
                data.postValue(sigData)

            }
        })
    }

}
