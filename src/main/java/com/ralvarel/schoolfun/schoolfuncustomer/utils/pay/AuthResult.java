package com.ralvarel.schoolfun.schoolfuncustomer.utils.pay;

import java.util.Map;

/**
 * The answer of an Alipay authorization, read from the map that PayTask.payV2 returns:
 * "resultStatus" ("9000" when the Alipay side succeeded) and "result", a string of
 * key=value pairs joined by '&' from which result_code ("200" when authorized) and auth_code
 * (the code the server exchanges for the account) are taken. A null map or a missing key leaves
 * the value null.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param stripQuotes when true, a value written in quotes or braces ("..." or {...}) in the
     *                    result string is taken without them
     */
    public AuthResult(Map<String, String> rawResult, boolean stripQuotes) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1);
            if (stripQuotes) {
                value = strip(value);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    private static String strip(String value) {
        String v = value.trim();
        if (v.length() >= 2) {
            char first = v.charAt(0);
            char last = v.charAt(v.length() - 1);
            if ((first == '"' && last == '"') || (first == '{' && last == '}')) {
                return v.substring(1, v.length() - 1);
            }
        }
        return v;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
