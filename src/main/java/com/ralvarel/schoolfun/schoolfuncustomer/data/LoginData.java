/*
 * Carries a login answer: the token, the logged-in user's profile reused from UserData.DataBean,
 * and a flag telling whether that profile is incomplete.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

/**
 * Answer of the password, SMS-code and WeChat-binding logins.
 */
public class LoginData extends BaseData {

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
         * Reuses UserData.DataBean so a login fills the same profile type other user calls return;
         * that type has to stay Serializable for this DataBean to serialize.
         */
        private UserData.DataBean user;
        /**
         * True when the profile still has to be completed (LoginMessageActivity opens).
         */
        private boolean perfect_information;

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

        /**
         * A primitive boolean, so it reads false whenever the value was never set.
         */
        public boolean getPerfect_information() {
            return perfect_information;
        }

        public void setPerfect_information(boolean perfect_information) {
            this.perfect_information = perfect_information;
        }
    }
}
