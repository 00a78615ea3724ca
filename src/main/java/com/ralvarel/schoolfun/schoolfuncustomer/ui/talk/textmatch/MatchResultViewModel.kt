/*
 * Fetches a match result and the current user over Retrofit, and publishes each response, or an
 * object passed through getErrorData when the body is null or the call fails, to lazily created
 * LiveData the UI observes. Callers must assign requestData before calling match(). imgL and imgR
 * are observable string fields for data binding that start empty.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchRequestData
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.api.TalkApi
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchResultViewModel :CusViewModel() {

    /**
     * Created on the first call to getMatchDataMutableLiveData; the callbacks read it only through
     * that getter, so the `!!` there cannot fail.
     */
    private var matchDataLiveData: MutableLiveData<MatchData>? = null
    /**
     * Must be set before match(), or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestData: MatchRequestData
    private var userLiveData: MutableLiveData<UserData>? =null

    val imgL = ObservableField("")

    val imgR = ObservableField("")

    /**
     * Returns the same instance on every call, so observers registered earlier also see values set
     * by later callbacks.
     */
    fun getMatchDataMutableLiveData():MutableLiveData<MatchData>?{
        if(matchDataLiveData==null){
            matchDataLiveData = MutableLiveData()
        }
        return matchDataLiveData
    }

    fun match(){
        // createReq returns a nullable call here; if it is null, nothing is enqueued and observers
        // never receive a value.
        val call: Call<MatchData>? = RetrofitManager.getInstance().createReq(TalkApi::class.java).match(requestData)
        call?.enqueue(object :Callback<MatchData>{
            override fun onResponse(call: Call<MatchData>, response: Response<MatchData>) {
                // Retrofit returns a null body for non-2xx responses, so those post error data
                // and observers still hear back.
                var data = response.body()
                if (data != null) {
                    getMatchDataMutableLiveData()!!.value = data
                } else {
                    getMatchDataMutableLiveData()!!.value = getErrorData(MatchData())
                }
            }

            // A network or conversion failure posts the same kind of error object as a null body,
            // so observers cannot tell these cases apart.
            override fun onFailure(call: Call<MatchData>, t: Throwable) {
                getMatchDataMutableLiveData()!!.value = getErrorData(MatchData())
            }

        })
    }

    fun getUserData():MutableLiveData<UserData>?{
        if (userLiveData == null){
            userLiveData = MutableLiveData()
        }
        return userLiveData
    }

    /**
     * The user's data reaches observers only through getUserData(), in the same way that match()
     * reports its result.
     */
    fun getUser(){
        val call = RetrofitManager.getInstance().createReq(UserAPI::class.java).getUser()
        call.enqueue(object :Callback<UserData>{
            override fun onResponse(call: Call<UserData>, response: Response<UserData>) {
                var data = response.body()
                if (data != null) {
                    getUserData()?.value = data
                } else {
                    getUserData()!!.value = getErrorData(UserData())
                }
            }

            override fun onFailure(call: Call<UserData>, t: Throwable) {
                getUserData()!!.value = getErrorData(UserData())
            }

        })
    }
}
