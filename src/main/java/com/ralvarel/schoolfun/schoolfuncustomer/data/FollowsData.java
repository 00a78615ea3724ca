/*
 * Holds a friend list as nested objects: the envelope's data is a DataBean whose own data list
 * holds InnerDataBean wrappers, each with a UserBean for one followed user, and each user carries
 * a SchoolBean with the school name. Reading a nickname therefore goes
 * getData().getData().get(i).getUser().getNickname(), and each step can yield null when that level
 * was never set.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * GET /app/user/{id}/follows without a page, as read by the friend picker; same shape as
 * UserFollowsListData.
 */
public class FollowsData extends BaseData {

    /**
     * A non-null DataBean can still hold a null or empty inner list, so both levels need checking
     * before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<InnerDataBean> data;

        public List<InnerDataBean> getData() {
            return data;
        }

        public void setData(List<InnerDataBean> data) {
            this.data = data;
        }

        public static class InnerDataBean implements Serializable {

            /**
             * Each entry wraps its user in one more object; an entry whose user is null has no id
             * or nickname to show.
             */
            private UserBean user;

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public static class UserBean implements Serializable {

                private String id;
                private String nickname;
                private String avatar_url;
                /**
                 * Null when never set, so reading school_name needs a check on getSchool first.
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
