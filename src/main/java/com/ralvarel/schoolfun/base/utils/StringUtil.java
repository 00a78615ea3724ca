/*
 * True unless data is null, blank once trimmed, or the literal text null.
 */
package com.ralvarel.schoolfun.base.utils;

public class StringUtil {
    public static boolean isNoEmpty(Object data) {
        return data != null && !data.toString().trim().isEmpty() && !data.toString().trim().equals("null");
    }
}
