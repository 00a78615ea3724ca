/*
 * Response model for a version check. data holds the latest and minimum version strings,
 * force-update and update flags, an update log, a package name, a sub version and an examination
 * flag. Gson matches JSON keys to field names, except where @SerializedName gives another key.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionData extends BaseData {

    /**
     * code : 200
     * msg : SUCCESS
     * data : {"latest_ver":"1.0","mini_ver":"1.0","ForceUpdate":true,"Update":true,"update_log":"1.新的一年，新味象","package":"schoolfun_2.0.apk"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * latest_ver : 1.0
         * mini_ver : 1.0
         * ForceUpdate : true
         * Update : true
         * update_log : 1.新的一年，新味象
         * package : schoolfun_2.0.apk
         */

        private String latest_ver;
        /**
         * Versions are kept as the strings that were sent, such as "1.0"; nothing here parses or
         * compares them.
         */
        private String mini_ver;
        private boolean ForceUpdate;
        private boolean Update;
        private String update_log;
        /**
         * "package" is a reserved word in Java, so the field is named packageX and this annotation
         * maps the JSON key onto it.
         */
        @SerializedName("package")
        private String packageX;
        /**
         * sub_ver : 2.0
         * examination : true
         */

        private String sub_ver;
        /**
         * Like the other booleans, this stays false when its key is missing from the response.
         */
        private boolean examination;

        public String getSub_ver() {
            return sub_ver;
        }

        public void setSub_ver(String sub_ver) {
            this.sub_ver = sub_ver;
        }

        public boolean isExamination() {
            return examination;
        }

        public void setExamination(boolean examination) {
            this.examination = examination;
        }

        public String getLatest_ver() {
            return latest_ver;
        }

        public void setLatest_ver(String latest_ver) {
            this.latest_ver = latest_ver;
        }

        public String getMini_ver() {
            return mini_ver;
        }

        public void setMini_ver(String mini_ver) {
            this.mini_ver = mini_ver;
        }

        public boolean isForceUpdate() {
            return ForceUpdate;
        }

        /**
         * The parameter takes the field's capitalised name, so the this prefix is what picks out
         * the field.
         */
        public void setForceUpdate(boolean ForceUpdate) {
            this.ForceUpdate = ForceUpdate;
        }

        public boolean isUpdate() {
            return Update;
        }

        public void setUpdate(boolean Update) {
            this.Update = Update;
        }

        public String getUpdate_log() {
            return update_log;
        }

        public void setUpdate_log(String update_log) {
            this.update_log = update_log;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }
    }
}
