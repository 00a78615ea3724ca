/*
 * Holds the match-user result as LiveData, together with a flag that tells the activity whether
 * the next result is the first load or a refresh. getMatchUserList sends the request; on success
 * the response is posted with postValue, and on failure getErrorData wraps an empty
 * MatchUserListData and sets it with value, which LiveData allows only on the main thread.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.message

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserListData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.request.MatchRequest
import kotlin.jvm.JvmName

/**
 * 匹配列表
 */
class MatchListViewModel : CusViewModel() {

    /**
     * Starts true so the first result builds the layout; the activity sets it false before a
     * refresh, and nothing shown here sets it back to true.
     */
    private var isFirst = ObservableBoolean(true)

    private val matchUserListData: MutableLiveData<MatchUserListData> by lazy {
        MutableLiveData<MatchUserListData>()
    }

    fun isFirst():ObservableBoolean{
        return isFirst
    }

    fun setFirst(isFirst: ObservableBoolean){
        this.isFirst = isFirst
    }

    @JvmName("getMatchUserListData1")
    fun getMatchUserListData():MutableLiveData<MatchUserListData>?{
        return matchUserListData
    }

    /**
     * Results arrive only through the LiveData, and each call replaces the value the observer last
     * saw.
     */
    fun getMatchUserList(idList: ArrayList<String>?){
        MatchRequest().getMatchUserList(idList,object : RequestCallBack{
            override fun onSuccess(data: BaseData) {
                val tempData = data as MatchUserListData
                getMatchUserListData()?.postValue(tempData)
            }

            override fun onFail(data: BaseData, t: Throwable) {
                getMatchUserListData()?.value = getErrorData(MatchUserListData())
            }
        })
    }
}
