/*
 * Holds the payment parameters as a wrapper whose data field carries a nested bean of seven
 * strings. Field names serve as the JSON keys for Gson, apart from packageX, which is renamed
 * through its annotation. The getters and setters only read and write the fields, with no checking
 * or conversion.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of POST /app/pay with pay_code 1: the WeChat Pay request parameters that PayUtils.wxPay
 * copies into a PayReq. CusWebView also builds one by hand from an OrderSnWxPayData.
 */
public class WXPayData extends BaseData {

    /**
     * Null until it is set, or until a response that contains a data object fills it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so a bean can be put into an Intent or a Bundle as a whole. Every field is a
     * String, timestamp included, so values are kept as text rather than numbers.
     */
    public static class DataBean implements Serializable {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * "package" is a Java keyword, so that JSON key maps to packageX through SerializedName.
         */
        @SerializedName("package")
        private String packageX;
        /**
         * Stored as received; nothing here computes or verifies it.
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
