/*
 * Carries one matched user's id, nickname and avatar as a single DataBean. The same shape serves
 * both the text match and the filter save answers, so a change here affects both.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

/**
 * The user found by a text match (POST /app/chat/text), also the answer of saving the filters.
 */
public class MatchData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String nickname;
        /**
         * Unlike the other match classes this field is camelCase (avatarUrl, not avatar_url), so
         * it is filled only from a key of that exact spelling.
         */
        private String avatarUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }
}
