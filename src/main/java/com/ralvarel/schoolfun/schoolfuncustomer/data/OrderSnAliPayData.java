/*
 * Response model for a payment order. Besides the BaseData code and message, data holds three
 * strings: a pay URL, the pay data and a return URL.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

public class OrderSnAliPayData extends BaseData {

    /**
     * This stays null until it is set or filled in from a response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each of the three fields is null until it is set.
     */
    public static class DataBean implements Serializable {

        private String pay_url;
        private String pay_data;
        private String return_url;

        public String getPay_url() {
            return pay_url;
        }

        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }

        public String getPay_data() {
            return pay_data;
        }

        public void setPay_data(String pay_data) {
            this.pay_data = pay_data;
        }

        public String getReturn_url() {
            return return_url;
        }

        public void setReturn_url(String return_url) {
            this.return_url = return_url;
        }
    }
}
