/*
 * Holds a list of user profiles for a room. Each profile has an id, nickname, avatar, level, charm
 * and wealth counts, follow state and school name. One response can carry several users, so a
 * caller after one user must search the list by id. Each DataBean and its SchoolBean are
 * Serializable holders with only getters and setters.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Profiles of users in a room (GET /app/chat/voice/{id}?user_id[]=).
 */
public class RoomUserInfo extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * follow is 0 when the viewer does not follow the user.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String nickname;
        private String avatar_url;
        /**
         * level, charms and wealths are ints, so an absent value reads as 0 and cannot be told
         * from a real 0.
         */
        private int level;
        private int charms;
        private int wealths;
        /**
         * Only 0 has a stated meaning (not following), so follow != 0 is the test that counts
         * every other value as followed.
         */
        private int follow;
        /**
         * school is an object, not a string, so getSchool() must be non-null before
         * getSchool_name() is called.
         */
        private SchoolBean school;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getCharms() {
            return charms;
        }

        public void setCharms(int charms) {
            this.charms = charms;
        }

        public int getWealths() {
            return wealths;
        }

        public void setWealths(int wealths) {
            this.wealths = wealths;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public SchoolBean getSchool() {
            return school;
        }

        public void setSchool(SchoolBean school) {
            this.school = school;
        }

        public static class SchoolBean implements Serializable {

            private String school_name;

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }
        }
    }
}
