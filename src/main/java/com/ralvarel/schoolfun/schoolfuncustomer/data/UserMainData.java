/*
 * Wraps another user's profile for their page: names, avatar, sex, description, school, tags,
 * counts, level and whether the viewer follows them. Counts, level and flags are strings, compared
 * or shown as text. DataBean and SchoolBean implement Serializable, and tags reuse TagData's tag
 * entry, so the profile can go through Java serialization whole. getTag returns the stored list
 * itself, so anything appended there changes the bean's own list.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * GET /app/user/{id}: the profile shown on a user's page.
 */
public class UserMainData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has no id field; the user id comes from the request path, not from this answer.
     */
    public static class DataBean implements Serializable {

        private String nickname;
        private String avatar_url;
        /**
         * "1" man; anything else shows the woman icon.
         */
        private String sex;
        private String desc;
        /**
         * Null when unset, so check getSchool() before reading the name.
         */
        private SchoolBean school;
        /**
         * Must not be null: the user page appends to it and reads its size.
         */
        private List<TagData.DataBeanX.DataBean> tag;
        /**
         * follows, fans and level stay as text; nothing here converts them to numbers.
         */
        private String follows;
        private String fans;
        private String level;
        /**
         * "1" when the viewer follows this user.
         */
        private String follow;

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

        /**
         * Returns the very list held, not a copy, and returns null when none was set.
         */
        public List<TagData.DataBeanX.DataBean> getTag() {
            return tag;
        }

        public void setTag(List<TagData.DataBeanX.DataBean> tag) {
            this.tag = tag;
        }

        public String getFollows() {
            return follows;
        }

        public void setFollows(String follows) {
            this.follows = follows;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * Compare with "1".equals(getFollow()), which treats null as not followed.
         */
        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        /**
         * Holds the name only, with no id, and is a type separate from UserData's SchoolBean.
         */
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
