package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

/**
 * Answer of POST /app/pay with pay_code 2: data is the Alipay order string that PayUtils.aliPay
 * hands to the Alipay SDK; null when the response has none.
 */
public class AliPayData extends BaseData {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
