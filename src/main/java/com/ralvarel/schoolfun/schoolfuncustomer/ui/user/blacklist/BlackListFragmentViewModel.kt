/*
 * Holds the blacklist type and current page for the fragment, and fetches one page through
 * BlackRequest. Each result, or an error object on failure, is published into a single LiveData
 * that the fragment observes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.data.BlackListData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.request.BlackRequest

class BlackListFragmentViewModel : CusViewModel() {

    /**
     * Created lazily by getBlackData, so the fragment's observer and the request callbacks share
     * the same instance.
     */
    private var mBlackData: MutableLiveData<BlackListData>? = null

    var type: ObservableField<String> = ObservableField("")
    var page = ObservableInt(1)

    fun getBlackData(): MutableLiveData<BlackListData>? {
        if (null == mBlackData) {
            mBlackData = MutableLiveData()
        }

        return mBlackData
    }

    fun getBlackList(page: Int) {
        // The type starts as "" until the fragment sets it from its arguments.
        BlackRequest().getBlackList(page, type.get().toString(), object : RequestCallBack {
            override fun onSuccess(data: BaseData) {
                var blackUserData: BlackListData = data as BlackListData

                getBlackData()?.value = blackUserData
            }

            override fun onFail(data: BaseData, t: Throwable) {
                // Publishing an error object still fires the observer, which stops the spinners
                // and takes its non-200 branch.
                getBlackData()?.value = getErrorData(BlackListData())
            }
        })
    }

}
