/*
 * Holds the state of a match-result screen, with three parallel sets of observable fields for up
 * to three matched users and flags for button and text state. Three request methods each start a
 * MatchRequest call and post its result to a LiveData that the screen observes: the match list,
 * the outcome of adding a user to the match list, and one user's details. On failure, each method
 * posts getErrorData applied to an empty instance of the expected type, so observers receive a
 * value either way.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchListData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.request.MatchRequest
import kotlin.jvm.JvmName

/**
 * 匹配结果viewModel
 */
class NewMatchResultViewModel : CusViewModel() {

    /**
     * The getter creates this on first read, so it is never null after any access, and the safe
     * calls in requestMatchList always reach postValue.
     */
    var matchList: MutableLiveData<MatchListData>? = null
        private set
        get() {
            if (field == null) {
                field = MutableLiveData()
            }
            return field
        }

    //开始匹配按钮是否可点击
    var isMatchEnable = ObservableBoolean(true)

    /**
     * At the start, the text of the first two slots shows and the text of the third is hidden.
     */
    var isMatch1Text = ObservableBoolean(true)
    var isMatch2Text = ObservableBoolean(true)
    var isMatch3Text = ObservableBoolean(false)

    var urlHead1 = ObservableField("")
    var hello1= ObservableField("")
    var duration1= ObservableField<String>("")
    var voicePath1 = ObservableField("")
    var introduce1= ObservableField("")
    var urlHead2= ObservableField("")
    var hello2= ObservableField("")
    var duration2= ObservableField("")
    var voicePath2 = ObservableField("")
    var introduce2= ObservableField("")
    var urlHead3= ObservableField("")
    var hello3= ObservableField("")
    var duration3= ObservableField("")
    var voicePath3 = ObservableField("")
    var introduce3= ObservableField("")
    //点击的匹配用户 id
    var clickUserID= ObservableField("")

    /**
     * lazy creates the LiveData once, on first use, whether that use comes from the getter or from
     * a callback.
     */
    private val addData: MutableLiveData<BaseData> by lazy {
        MutableLiveData<BaseData>()
    }

    private val userData: MutableLiveData<MatchUserData> by lazy {
        MutableLiveData<MatchUserData>()
    }


    /**
     * postValue can be called off the main thread and delivers the value to observers on the main
     * thread.
     */
    fun requestMatchList() {
        MatchRequest().getMatchList(object : RequestCallBack {
            override fun onSuccess(data: BaseData) {
                matchList?.postValue(data as MatchListData)
            }

            override fun onFail(data: BaseData, t: Throwable) {
                matchList?.postValue(getErrorData(MatchListData()))
            }
        })
    }

    /**
     * From Java and binding code, this method is called as getAddData1.
     */
    @JvmName("getAddData1")
    fun getAddData(): MutableLiveData<BaseData> {
        return addData
    }



    @JvmName("getUserData1")
    fun getUserData(): MutableLiveData<MatchUserData> {
        return userData
    }

    /**
     * 添加到匹配列表
     */
    fun addToMatch(id: String, type: String) {
        MatchRequest().addToMatch(id, type, object : RequestCallBack {
            override fun onSuccess(data: BaseData) {
                addData.postValue(data)
            }

            // The Throwable is not passed on, so observers see only the error data.
            override fun onFail(data: BaseData, t: Throwable) {
                addData.postValue(getErrorData(BaseData()))
            }
        })
    }

    /**
     * 获取匹配用户信息
     */
    fun requestUserData(id:String) {
        MatchRequest().getUserData(id, object : RequestCallBack {
            override fun onSuccess(data: BaseData) {
                userData.postValue(data as MatchUserData)
            }

            override fun onFail(data: BaseData, t: Throwable) {
                userData.postValue(getErrorData(MatchUserData()))
            }
        })
    }

}
