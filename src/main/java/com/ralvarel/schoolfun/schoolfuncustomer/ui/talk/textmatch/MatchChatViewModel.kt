/*
 * Holds the display state for a matched chat and loads the matched user's data and unlock results
 * from the network through MatchRequest. The UI binds to the observable fields. It also watches
 * the two LiveData holders that requestUserData and unLock fill. The network callbacks hand
 * results back with postValue, so they may run on any thread. Success and failure both post a
 * value of the same LiveData type, so observers handle one kind of object.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.request.MatchRequest

class MatchChatViewModel : CusViewModel() {
    var schoolName = ObservableField("")
    var imgUrl1 = ObservableField("")
    var imgUrl2 = ObservableField("")
    var imgUrl3 = ObservableField("")
    var tag = ObservableField("")
    val showFollow = ObservableBoolean(false)
    val showAsk = ObservableBoolean(false)
    val hasUnlock = ObservableBoolean(false)
    val intimacy = ObservableInt(0)

    /**
     * Lazily created, so the LiveData exists only once a getter or request first touches it.
     */
    private val userData: MutableLiveData<MatchUserData> by lazy { MutableLiveData<MatchUserData>() }
    private val unlockData: MutableLiveData<BaseData> by lazy { MutableLiveData<BaseData>() }

    // JVM names differ from the private property getters of the delegated properties
    @JvmName("getUserData1")
    fun getUserData(): MutableLiveData<MatchUserData> {
        return userData
    }
    @JvmName("getUnlockData1")
    fun getUnlockData(): MutableLiveData<BaseData> {
        return unlockData
    }

    fun requestUserData(id: String) {
        val request = MatchRequest()
        request.getUserData(id, object:RequestCallBack{
            override fun onSuccess(data: BaseData) {
                // Relies on MatchRequest.getUserData delivering a MatchUserData as its BaseData.
                val userData1 = data as MatchUserData
                userData.postValue(userData1)
            }

            override fun onFail(data: BaseData, t: Throwable) {
                // Failure posts an error value built from an empty MatchUserData instead of
                // nothing, so observers still receive a value.
                userData.postValue(getErrorData(MatchUserData()))
            }
        })
    }

    fun unLock(id: String) {
        val request = MatchRequest()
        request.unlock(id, object:RequestCallBack{
            override fun onSuccess(data: BaseData) {
                unlockData.postValue(data)
            }
            override fun onFail(data: BaseData, t: Throwable) {
                // Same failure shape as requestUserData, built on a plain BaseData.
                unlockData.postValue(getErrorData(BaseData()))
            }
        })
    }

}
