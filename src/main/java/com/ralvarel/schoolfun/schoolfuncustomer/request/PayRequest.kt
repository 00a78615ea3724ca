/*
 * Wraps the payment endpoints of PayApi. Each method builds a call through the shared
 * RetrofitManager and enqueues it, so every method returns at once and the result arrives later
 * through the caller's RequestCallBack. getList, getWxOrder and getAliOrder share one pattern: a
 * non-null body goes to onSuccess, while a null body or a transport failure goes to onFail with
 * code 501 and an error message. orderPay and runTaskPay read the raw body text instead, so they
 * can pick a result class from the JSON type of the server's pay_data field. The class keeps no
 * state of its own.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.request

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.AliPayData
import com.ralvarel.schoolfun.schoolfuncustomer.data.GiftData
import com.ralvarel.schoolfun.schoolfuncustomer.data.OrderSnAliPayData
import com.ralvarel.schoolfun.schoolfuncustomer.data.OrderSnWxPayData
import com.ralvarel.schoolfun.schoolfuncustomer.data.PayListData
import com.ralvarel.schoolfun.schoolfuncustomer.data.RunTaskAddMoneyData
import com.ralvarel.schoolfun.schoolfuncustomer.data.WXPayData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.request.api.PayApi
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 支付--》请求
 */
public class PayRequest {
    /**
     * Fetches the list of payment options as PayListData. createReq may yield a null Call; in that
     * case nothing is enqueued and no callback runs.
     */
    fun getList(requestCallBack: RequestCallBack) {
        val list: Call<PayListData>? = RetrofitManager.getInstance().createReq(PayApi::class.java).getList()
        list?.enqueue(object : Callback<PayListData> {
            override fun onResponse(call: Call<PayListData>, response: Response<PayListData>) {
                // body() is null for non-2xx responses; an HTTP error status reaches onFail.
                val payListData = response.body()
                payListData?.let {
                    requestCallBack.onSuccess(it)
                }
                // This test is the complement of the let above, so exactly one of onSuccess or
                // onFail runs per response.
                if (payListData == null) {
                    requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
                }
            }
            override fun onFailure(call: Call<PayListData>, t: Throwable) {
                // The transport error is built as a GiftData held as a BaseData. Only its code
                // (501) and its fixed message are set.
                val errorData: BaseData = GiftData()
                errorData.code = 501
                errorData.msg = "请求错误，请稍后重试"
                requestCallBack.onFail(errorData, t)
            }
        })
    }

    /**
     * Same flow as getList, for the getWxOrder endpoint. recharge_id and pay_code are passed
     * through unchanged, and the WXPayData body is handed on whole.
     */
    fun getWxOrder(recharge_id: String, pay_code: String, requestCallBack: RequestCallBack) {
        RetrofitManager.getInstance().createReq(PayApi::class.java).getWxOrder(
            recharge_id,
            pay_code
        ).enqueue(object : Callback<WXPayData> {
            override fun onResponse(call: Call<WXPayData>, response: Response<WXPayData>) {
                val wxPayData = response.body()
                wxPayData?.let {
                    requestCallBack.onSuccess(it)
                }
                if (wxPayData == null) {
                    requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
                }
            }

            override fun onFailure(call: Call<WXPayData>, t: Throwable) {
                // Unlike getList, this message comes from the string resource, so it follows the
                // app's locale.
                val errorData = BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(errorData, t)
            }
        })
    }

    /**
     * Mirrors getWxOrder for the getAliOrder endpoint, delivering AliPayData through the same
     * success path and the same 501 failure path.
     */
    fun getAliOrder(recharge_id: String, pay_code: String, requestCallBack: RequestCallBack) {
        RetrofitManager.getInstance().createReq(PayApi::class.java).getAliOrder(
            recharge_id,
            pay_code
        ).enqueue(object : Callback<AliPayData> {
            override fun onResponse(call: Call<AliPayData>, response: Response<AliPayData>) {
                val aliPayData = response.body()
                aliPayData?.let {
                    requestCallBack.onSuccess(it)
                }
                if (aliPayData == null) {
                    requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
                }
            }

            override fun onFailure(call: Call<AliPayData>, t: Throwable) {
                val errorData = BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                requestCallBack.onFail(errorData, t)
            }
        })
    }

    fun getOrder(recharge_id: String, pay_code: String, pay_password: String, requestCallBack: RequestCallBack) {
        RetrofitManager.getInstance().createReq(PayApi::class.java).getOrder(
            recharge_id,
            pay_code,
            pay_password
        ).enqueue(object : Callback<BaseData> {


            override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {

            }

            override fun onFailure(call: Call<BaseData>, t: Throwable) {

            }

        })
    }
    /**
     * Starts payment of an existing order. The body is taken as raw text so it can be parsed
     * twice: first as BaseData to read the status, then as the concrete payment type.
     */
    fun orderPay(order_sn: String, pay_code: String, requestCallBack: RequestCallBack){
        RetrofitManager.getInstance().createReq(PayApi::class.java).orderPay(
            order_sn, pay_code).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // the body can only be read once
                val data = response.body()?.string()
                // A refusal (no "data" object) goes to the caller, which shows its message.
                val baseData: BaseData? = Gson().fromJson(data.toString(), BaseData::class.java)
                // Gson returns null for an empty body. A missing body also lands here, since
                // data.toString() then gives the text "null", which Gson also reads as null. Both
                // cases go to onFail with 501 and the HTTP code.
                if (baseData == null) {
                    requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
                    return
                }
                // Any status other than 200, for example a refusal with code 400, is passed
                // through onSuccess as a plain BaseData. The caller must therefore check the code
                // before treating the result as a payment type.
                if (baseData.code != 200) {
                    requestCallBack.onSuccess(baseData)
                    return
                }
                // In a 200 reply the data object holds pay_data, and the JSON type of pay_data
                // selects the result class.
                val codeJson = JSONObject(data.toString()).getJSONObject("data")
                try {
                    // A nested object selects OrderSnWxPayData. The whole body is decoded into
                    // that class, not just pay_data.
                    if(codeJson.get("pay_data") is JSONObject){
                        //微信
                        val orderSnWxPayData: OrderSnWxPayData = Gson().fromJson(data.toString(), OrderSnWxPayData::class.java)
                        requestCallBack.onSuccess(orderSnWxPayData)
                    } else if(codeJson.get("pay_data") is String){
                        //支付宝
                        val orderSnAliPayData: OrderSnAliPayData = Gson().fromJson(data.toString(), OrderSnAliPayData::class.java)
                        requestCallBack.onSuccess(orderSnAliPayData)
                    }
                }catch (e: Exception){
                    // A JSONException from reading pay_data, or a Gson parse error, is printed to
                    // the stack trace output here.
                    e.printStackTrace()
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Transport failures carry a BaseData with default fields rather than the 501 code
                // used by the other methods.
                requestCallBack.onFail(BaseData(),t)
            }

        })
    }
    /**
     * Same decoding as orderPay, including the status check and the pay_data type switch, but
     * against the runTaskPay endpoint.
     */
    fun runTaskPay(order_sn: String, pay_code: String, requestCallBack: RequestCallBack){
        RetrofitManager.getInstance().createReq(PayApi::class.java).runTaskPay(
            order_sn, pay_code).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // the body can only be read once
                val data = response.body()?.string()
                // A refusal (no "data" object) goes to the caller, which shows its message.
                val baseData: BaseData? = Gson().fromJson(data.toString(), BaseData::class.java)
                if (baseData == null) {
                    requestCallBack.onFail(BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)), Throwable("HTTP " + response.code()))
                    return
                }
                if (baseData.code != 200) {
                    requestCallBack.onSuccess(baseData)
                    return
                }
                val codeJson = JSONObject(data.toString()).getJSONObject("data")
                try {
                    if(codeJson.get("pay_data") is JSONObject){
                        //微信
                        val orderSnWxPayData: OrderSnWxPayData = Gson().fromJson(data.toString(), OrderSnWxPayData::class.java)
                        requestCallBack.onSuccess(orderSnWxPayData)
                    } else if(codeJson.get("pay_data") is String){
                        //支付宝
                        val orderSnAliPayData: OrderSnAliPayData = Gson().fromJson(data.toString(), OrderSnAliPayData::class.java)
                        requestCallBack.onSuccess(orderSnAliPayData)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                requestCallBack.onFail(BaseData(),t)
            }

        })
    }
    /**
     * Passes id, money and pay_code to runTaskAddMoney as given; money stays the caller's string
     * and is not parsed here.
     */
    fun runTaskAddMoney(id: String, money: String, pay_code: String, requestCallBack: RequestCallBack){
        RetrofitManager.getInstance().createReq(PayApi::class.java).runTaskAddMoney(id, money, pay_code).enqueue(object : Callback<RunTaskAddMoneyData> {
            override fun onResponse(
                call: Call<RunTaskAddMoneyData>,
                response: Response<RunTaskAddMoneyData>
            ) {
                val body = response.body()
                // A null body from a non-2xx response reaches onFail, as a failure does.
                if (body != null) {
                    requestCallBack.onSuccess(body)
                } else {
                    // The error object is an empty RunTaskAddMoneyData with no code or message
                    // set. Only the HTTP status, carried in the Throwable, tells the caller what
                    // failed.
                    requestCallBack.onFail(RunTaskAddMoneyData(), Throwable("HTTP " + response.code()))
                }

            }

            override fun onFailure(call: Call<RunTaskAddMoneyData>, t: Throwable) {
                requestCallBack.onFail(RunTaskAddMoneyData(),t)
            }

        })
    }
}
