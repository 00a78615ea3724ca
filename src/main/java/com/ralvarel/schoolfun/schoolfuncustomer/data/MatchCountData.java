/*
 * Wraps the number of matches left today as a plain int, which stays 0 if never set.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

/**
 * Matches left today (GET /app/chat/num).
 */
public class MatchCountData extends BaseData {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
