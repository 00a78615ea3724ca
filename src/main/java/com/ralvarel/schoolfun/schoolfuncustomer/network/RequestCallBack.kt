package com.ralvarel.schoolfun.schoolfuncustomer.network

import com.ralvarel.schoolfun.base.BaseData

/**
 * A null response body is reported too, through onFail (UserRequest uses onSuccess with code
 * 501). onFail always gets code 501.
 */
interface RequestCallBack {

    fun onSuccess(data : BaseData)

    fun onFail(data : BaseData,t : Throwable)

}
