// Stand-in for the Alipay SDK's pay task (a payment service, not available here), written from the
// app's calls (PayUtils uses payV2 for payment and for account binding). A billing stand-in: it never
// pays. Every payment answers resultStatus "6001" (cancelled by the user), never "9000". An account
// authorisation (apiname=com.alipay.account.auth in the string) is a sign-in, not a payment: it is
// answered as a user who agreed, with a new auth code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once: an authorisation with {resultStatus=9000, result="success=true&result_code=200
     * &auth_code=..."}; a payment with {resultStatus=6001, result="", memo=...}: nothing is paid.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo != null && orderInfo.contains("apiname=com.alipay.account.auth")) {
            result.put("resultStatus", "9000");
            result.put("result", "success=true&result_code=200&auth_code=" + UUID.randomUUID().toString().replace("-", ""));
            result.put("memo", "");
            return result;
        }
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available here: not paid");
        return result;
    }
}
