package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

/**
 * Answer of GET /app/pay/ali: data is the Alipay authorization info string that
 * PayUtils.bindingToAli hands to the Alipay SDK; null when the response has none.
 */
public class AliData extends BaseData {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
