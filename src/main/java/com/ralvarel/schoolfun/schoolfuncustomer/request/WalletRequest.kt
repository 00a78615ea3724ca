/*
 * Fetches the wallet through WalletApi and passes a non-null WalletData to onSuccess. Transport
 * failures and empty bodies both go to onFail.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.request

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.data.WalletData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.api.WalletApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletRequest {

    fun getWallet(requestCallBack: RequestCallBack) {
        RetrofitManager.getInstance()
            .createReq(WalletApi::class.java)
            ?.getWallet()
            ?.enqueue(object : Callback<WalletData> {
                override fun onFailure(call: Call<WalletData>, t: Throwable) {
                    // Unlike in the other request classes, the BaseData passed on failure is built
                    // with no arguments, so no 501 code or retry message is set here.
                    var data = BaseData()
                    requestCallBack.onFail(data, t)
                }

                override fun onResponse(call: Call<WalletData>, response: Response<WalletData>) {
                    var walletData = response.body()
                    // A null body is reported through onFail.
                    if (walletData != null) {
                        requestCallBack.onSuccess(walletData)
                    } else {
                        // The status is kept only in the Throwable text, so a 500 reply gives the
                        // message Empty response body, HTTP 500.
                        requestCallBack.onFail(BaseData(), Throwable("Empty response body, HTTP " + response.code()))
                    }
                }

            })
    }
}
