/*
 * Describes one matched user's card for the chat: a single DataBean with identity, greeting
 * photos, constellation, school, tags and the intimacy and unlock values the chat compares against
 * its thresholds. The object travels in Intent extras, so DataBean and its nested SchoolBean and
 * TagBean all implement Serializable.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * A matched user's card (GET /app/chat/pair/{id}); travels in Intent extras (chat_data).
 */
public class MatchUserData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * intimacy thresholds used by the chat: 20 ask, 100 follow; myself_unlock is 1 once
     * unlocked by the viewer.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String nickname;
        private String avatar_url;
        /**
         * Photo locations as strings, in the order received; null when the card has none set.
         */
        private List<String> greet_photo;
        private String constellation;
        /**
         * The school is a nested object holding only its name, so reading the name goes through
         * getSchool(), which returns null when no school was set.
         */
        private SchoolBean school;
        private List<TagBean> tag;
        /**
         * Compared by the chat against fixed thresholds; for example a value of 60 has passed the
         * ask threshold of 20 but not the follow threshold of 100.
         */
        private int intimacy;
        /**
         * Kept as an int, so it is 0 when never set; comparing it with 1 is left to the caller.
         */
        private int myself_unlock;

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

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public List<String> getGreet_photo() {
            return greet_photo;
        }

        public void setGreet_photo(List<String> greet_photo) {
            this.greet_photo = greet_photo;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public SchoolBean getSchool() {
            return school;
        }

        public void setSchool(SchoolBean school) {
            this.school = school;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }

        public int getIntimacy() {
            return intimacy;
        }

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }

        public int getMyself_unlock() {
            return myself_unlock;
        }

        public void setMyself_unlock(int myself_unlock) {
            this.myself_unlock = myself_unlock;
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

        /**
         * Each tag arrives as an object holding one name, so showing tags means mapping the list
         * of TagBean to their names.
         */
        public static class TagBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
