/*
 * Carries one club message as a single DataBean: its text, time, a numeric type, a state string
 * and the sending club in a nested ClubBean with id, name and logo. Unlike the row in the club
 * message list, this ClubBean also carries the club id.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

/**
 * One club message (GET /app/message/club/{id}).
 */
public class MessageClubDetailsData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * text and created_at are kept as received; created_at is a string with no date parsing
         * here.
         */
        private String text;
        private String created_at;
        /**
         * type is an int while state is a String, so they are read differently: type stays 0 when
         * never set, state stays null.
         */
        private int type;
        private String state;
        private ClubBean club;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public ClubBean getClub() {
            return club;
        }

        public void setClub(ClubBean club) {
            this.club = club;
        }

        /**
         * Serializable like its parent, since DataBean holds a ClubBean and Java serialization
         * fails on any non-serializable field it reaches.
         */
        public static class ClubBean implements Serializable {

            private String id;
            private String name;
            private String logo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
