/*
 * Carries the object form of an order payment answer: one DataBean with the pay parameters in
 * PayDataBean and the follow-up page. Gson fills PayDataBean field by field from the response
 * keys. Each of its seven fields except packageX uses its JSON key as its name.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat answer of the order payment calls (/api/pay/order/{order_sn}, /run-task/task/pay/{order_sn}):
 * chosen by PayRequest when data.pay_data is a JSON object. pay_data holds the WeChat Pay request
 * parameters and return_url the page to show afterwards.
 */
public class OrderSnWxPayData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private PayDataBean pay_data;
        private String return_url;

        public PayDataBean getPay_data() {
            return pay_data;
        }

        public void setPay_data(PayDataBean pay_data) {
            this.pay_data = pay_data;
        }

        public String getReturn_url() {
            return return_url;
        }

        public void setReturn_url(String return_url) {
            this.return_url = return_url;
        }

        /**
         * Serializable because DataBean holds one, so the whole answer can be serialized.
         */
        public static class PayDataBean implements Serializable {

            /**
             * appid, partnerid, prepayid and noncestr keep their JSON key names exactly, since
             * Gson matches fields by name when no SerializedName is given.
             */
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * timestamp is a String, not a number, so its digits are kept exactly as the server
             * sent them.
             */
            private String timestamp;
            /**
             * "package" is a Java keyword, so that JSON key maps to packageX through
             * SerializedName.
             */
            @SerializedName("package")
            private String packageX;
            /**
             * sign is the server's signature over the other pay fields, so none of them may be
             * changed before they are handed to the pay call.
             */
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
