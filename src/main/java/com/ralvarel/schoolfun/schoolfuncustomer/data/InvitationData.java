/*
 * Models one page of the invitation answer. The outer class adds a single DataBean to what
 * BaseData holds. DataBean pairs the invite count, reward, share link and QR image with a list of
 * UserListBean rows for the invited users.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * GET /app/user/invitation?page=N: invitation count, reward, share link and invited users.
 */
public class InvitationData extends BaseData {

    /**
     * Stays null until set, so a caller reading getData() has to check it before reaching the
     * fields inside.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable so the page content can be written out whole; its list holds UserListBean,
     * which is Serializable too, as Java serialization needs of every element it reaches.
     */
    public static class DataBean implements Serializable {

        /**
         * num and reward are kept as the strings received, so any arithmetic or number formatting
         * has to parse them first.
         */
        private String num;
        private String reward;
        private String url;
        /**
         * The QR code image as base64, optionally as a data URI ("data:image/png;base64,...").
         */
        private String qr;
        /**
         * Must not be null: its size decides whether more pages are loaded.
         */
        private List<UserListBean> user_list;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getQr() {
            return qr;
        }

        public void setQr(String qr) {
            this.qr = qr;
        }

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<UserListBean> user_list) {
            this.user_list = user_list;
        }

        /**
         * One invited user; created_at stays the raw string received, with no date parsing here.
         */
        public static class UserListBean implements Serializable {

            private String nickname;
            private String created_at;
            private String avatar_url;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }
        }
    }
}
