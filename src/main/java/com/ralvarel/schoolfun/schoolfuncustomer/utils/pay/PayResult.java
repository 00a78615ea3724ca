package com.ralvarel.schoolfun.schoolfuncustomer.utils.pay;

import java.util.Map;

/**
 * The answer of an Alipay payment (PayTask.payV2), read from the map it returns: "resultStatus"
 * ("9000" paid, "6001" cancelled, "6002" network error, "4000" failed, ...) and "result" (the
 * detail string). A null map or a missing key leaves the value null.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
