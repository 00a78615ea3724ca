/*
 * Describes the logged-in user as a DataBean with identity, profile, school, tags, counters, level
 * progress and the match greeting, under the inherited BaseData fields. DataBean and its
 * SchoolBean implement Serializable, and the tag entries are TagData's Serializable tag type, so
 * the whole bean can ride in an Intent extra. Counters and level values are held as strings, so
 * any arithmetic on them needs parsing first. Every getter returns the stored reference, so the
 * lists it hands out, tag and greet_photo, are shared with the bean.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * GET /app/user. Also travels whole in the "EditDataActivity_userdata" Intent extra.
 */
public class UserData extends BaseData {

    /**
     * Null until set, so code reading the user must check it before calling getData().getId() and
     * similar.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The user as GET /app/user and the login answers carry it; SPUtil saves it as the logged-in
     * user (Gson JSON in the preferences) and reads it back.
     */
    public static class DataBean implements Serializable {

        /**
         * id is a string, not a number, so comparisons against it must use equals.
         */
        private String id;
        private String username;
        private String nickname;
        private String avatar_url;
        /**
         * "0" unknown, "1" man, "2" woman; "0" or null counts as not filled in.
         */
        private String sex;
        /**
         * birth_at is kept as text; no date parsing happens in the bean.
         */
        private String birth_at;
        private String desc;
        /**
         * Null when no school is set, so reading school.getSchool_name() needs a null check first.
         */
        private SchoolBean school;
        /**
         * Reuses TagData's tag entry type, id and name, so tags picked from the tag list can be
         * stored here directly.
         */
        private List<TagData.DataBeanX.DataBean> tag;
        /**
         * posts, fans and follows are counts kept as strings; the bean does no conversion.
         */
        private String posts;
        private String fans;
        private String follows;
        /**
         * Numeric strings: level, experience and next_experience are parsed with Integer.parseInt.
         */
        private String level;
        /**
         * Integer.parseInt throws NumberFormatException on null or non-numeric text, so a missing
         * experience value fails there rather than reading as 0.
         */
        private String experience;
        /**
         * Follows the same parsing rule as experience; an empty string also fails
         * Integer.parseInt.
         */
        private String next_experience;
        /**
         * greet_text, greet_voice and greet_photo together make up the match greeting, and each
         * can be null on its own.
         */
        private String greet_text;
        private String greet_voice;
        /**
         * Photo URLs of the match greeting; null when none was saved.
         */
        private List<String> greet_photo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirth_at() {
            return birth_at;
        }

        public void setBirth_at(String birth_at) {
            this.birth_at = birth_at;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public SchoolBean getSchool() {
            return school;
        }

        public void setSchool(SchoolBean school) {
            this.school = school;
        }

        public List<TagData.DataBeanX.DataBean> getTag() {
            return tag;
        }

        public void setTag(List<TagData.DataBeanX.DataBean> tag) {
            this.tag = tag;
        }

        public String getPosts() {
            return posts;
        }

        public void setPosts(String posts) {
            this.posts = posts;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getFollows() {
            return follows;
        }

        public void setFollows(String follows) {
            this.follows = follows;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getNext_experience() {
            return next_experience;
        }

        public void setNext_experience(String next_experience) {
            this.next_experience = next_experience;
        }

        public String getGreet_text() {
            return greet_text;
        }

        public void setGreet_text(String greet_text) {
            this.greet_text = greet_text;
        }

        public String getGreet_voice() {
            return greet_voice;
        }

        public void setGreet_voice(String greet_voice) {
            this.greet_voice = greet_voice;
        }

        public List<String> getGreet_photo() {
            return greet_photo;
        }

        public void setGreet_photo(List<String> greet_photo) {
            this.greet_photo = greet_photo;
        }

        /**
         * A school reference with an id and a name; it is Serializable, so it travels with the
         * enclosing DataBean.
         */
        public static class SchoolBean implements Serializable {

            private String id;
            private String school_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }
        }
    }
}
