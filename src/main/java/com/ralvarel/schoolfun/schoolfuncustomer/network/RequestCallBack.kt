package com.ralvarel.schoolfun.schoolfuncustomer.network

import com.ralvarel.schoolfun.base.BaseData

/**
 * A null response body calls neither method. onFail always gets code 501.
 */
interface RequestCallBack {

    fun onSuccess(data : BaseData)

    fun onFail(data : BaseData,t : Throwable)

}
