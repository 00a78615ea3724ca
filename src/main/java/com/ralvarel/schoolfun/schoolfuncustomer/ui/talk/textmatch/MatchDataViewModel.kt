/*
 * Holds the editing state of the user's match profile, such as whether it is text or audio, the
 * image count, the audio path and duration, and the change flags that drive the save button. save
 * sends the prepared request-body map through LoginApi.modifyMessage with Retrofit. It reports the
 * outcome through the LiveData returned by getSaveData. A real body is set on success; on a
 * missing body or a network failure, error data built from an empty BaseData is set instead.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.api.LoginApi

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchDataViewModel : CusViewModel() {
    val isText = ObservableBoolean(true)
    val saveBtnEnable = ObservableBoolean(false)
    val imageCount = ObservableInt(0)
    val audioPath = ObservableField("")
    val audioDuration = ObservableInt(0)
    val audioDurationSecond = ObservableInt(0)
    val hasAudio = ObservableBoolean(false)
    val hasCommit = ObservableBoolean(false)

    /**
     * These three flags record which part of the profile was edited.
     */
    val isTextChange = ObservableBoolean(false)
    val isAudioPathChange = ObservableBoolean(false)
    val isImageChange = ObservableBoolean(false)

    val mData: ObservableField<UserData.DataBean> = ObservableField<UserData.DataBean>()
    val helloText: ObservableField<String> = ObservableField<String>("")

    /**
     * Created on first call to getSaveData; read it only through that getter.
     */
    private var saveData: MutableLiveData<BaseData>? = null

    fun getSaveData(): MutableLiveData<BaseData>? {
        if (saveData == null) {
            saveData = MutableLiveData<BaseData>()
        }
        return saveData
    }

    fun save(params: Map<String, RequestBody>) {
        RetrofitManager.getInstance().createReq(LoginApi::class.java).modifyMessage(params).enqueue(object :
            Callback<BaseData> {
            override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                // Retrofit gives a null body for non-2xx responses, so those post error data, as a
                // network failure does.
                response.body()?.let {
                    // setValue is used rather than postValue because Retrofit on Android runs
                    // enqueue callbacks on the main thread.
                    getSaveData()?.value  = it
                } ?: run {
                    getSaveData()?.value = getErrorData(BaseData())
                }
            }

            override fun onFailure(call: Call<BaseData>, t: Throwable) {
                getSaveData()?.value = getErrorData(BaseData())
            }
        })
    }
}
