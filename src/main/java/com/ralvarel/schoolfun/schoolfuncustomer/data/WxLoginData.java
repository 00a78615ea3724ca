/*
 * Login response. data holds a token, the user as a UserData.DataBean, a flag for whether the
 * profile information is complete, and a usersig string.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

public class WxLoginData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String token;
        /**
         * This reuses UserData's item type, so any change to UserData.DataBean also changes what
         * this response carries.
         */
        private UserData.DataBean user;
        /**
         * This stays false when its key is missing from the response.
         */
        private boolean perfect_information;

        /**
         * This is null until it is set or filled in from a response.
         */
        private String usersig;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UserData.DataBean getUser() {
            return user;
        }

        public void setUser(UserData.DataBean user) {
            this.user = user;
        }

        public boolean isPerfect_information() {
            return perfect_information;
        }

        public void setPerfect_information(boolean perfect_information) {
            this.perfect_information = perfect_information;
        }

        public String getUsersig() {
            return usersig;
        }

        public void setUsersig(String usersig) {
            this.usersig = usersig;
        }
    }
}
