/*
 * Holds one page of a user's fans as a wrapper around a DataBeanX page and its list of entries.
 * Each entry pairs two relation flags with a short user record of id, nickname, avatar and school
 * name. All nested types implement Serializable, so an entry can go through Java serialization
 * whole. The flags are strings and are compared as the text values "1" and "0", not as numbers.
 * Getters return the stored objects and lists themselves, so a caller that flips a flag through
 * setFollow changes the entry inside the list.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * GET /app/user/{id}/fans?page=N.
 */
public class UserFansListData extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * One page; an empty data list ends loading more.
     */
    public static class DataBeanX implements Serializable {

        /**
         * Null when unset, which is not the same as the empty list that ends paging.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            /**
             * "1" when the viewer follows this fan, else "0".
             */
            private String follow;
            /**
             * "0" when this user does not follow back.
             */
            private String fans;
            /**
             * Null when unset, so getUser().getNickname() needs a check first.
             */
            private UserBean user;

            /**
             * Compare with "1".equals(follow); a null flag then reads as not followed rather than
             * throwing.
             */
            public String getFollow() {
                return follow;
            }

            public void setFollow(String follow) {
                this.follow = follow;
            }

            public String getFans() {
                return fans;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * A trimmed user record whose four fields are each null when unset.
             */
            public static class UserBean implements Serializable {

                private String id;
                private String nickname;
                private String avatar_url;
                /**
                 * A school sub-record with only the name and no id, unlike UserData's SchoolBean.
                 */
                private SchoolBean school;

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
    }
}
