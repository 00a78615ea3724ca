package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

/**
 * Answer of POST /app/pay/withdraw: data is an optional message; when it is empty the screen
 * shows its own success text and closes.
 */
public class WithdrawalData extends BaseData {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
