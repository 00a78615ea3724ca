// Stand-in for the Alipay SDK's pay task (a payment service, not available here), written from the
// app's calls (PayUtils uses payV2 for payment and for account binding). A billing stand-in: it never
// pays. Every call answers resultStatus "6001" (cancelled by the user), never "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers at once: {resultStatus=6001, result="", memo=...}; nothing is paid or authorised. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available here: not paid");
        return result;
    }
}
