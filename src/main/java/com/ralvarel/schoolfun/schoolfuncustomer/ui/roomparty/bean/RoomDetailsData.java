/*
 * Holds the decoded details of one room (name, cover icon URL and owner profile) as the data of a
 * BaseData response. The nested beans are plain getter/setter holders. All of them implement
 * Serializable, so a DataBean and its icon and user serialize together.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

/**
 * One room (GET /app/chat/room/{id}).
 */
public class RoomDetailsData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String name;
        /**
         * icon and user can be null. For example, getIcon().getIcon_url() throws a
         * NullPointerException when icon is null, so check each level first.
         */
        private IconBean icon;
        private UserBean user;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public IconBean getIcon() {
            return icon;
        }

        public void setIcon(IconBean icon) {
            this.icon = icon;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Unlike RoomCreateInfo's icon, this one has no id, only the URL.
         */
        public static class IconBean implements Serializable {

            private String icon_url;

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }
        }

        /**
         * The owner.
         */
        public static class UserBean implements Serializable {

            /**
             * The owner id is a String here but an int in RoomInfo's UserBean. Comparing the two
             * needs a conversion, e.g. String.valueOf(42).equals(getId()).
             */
            private String id;
            private String nickname;
            private String avatar_url;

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
        }
    }
}
