/*
 * Models one page of club messages with two levels named data. The outer DataBeanX wraps the page,
 * and its own data list holds one DataBean per message with id, text, time, read state and the
 * sending club's name and logo. The nested types are all Serializable, so a page or a single row
 * can be serialized whole.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Page of club messages (GET /app/message/club?page=); the rows sit in data.data.
 */
public class MessageClubListData extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX implements Serializable {

        /**
         * Null when the page carries no rows; treat null and an empty list alike before counting
         * or iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * read is "0" while unread.
         */
        public static class DataBean implements Serializable {

            private String id;
            private String text;
            private String created_at;
            /**
             * Being a String, the unread check is a text comparison, for example
             * "0".equals(getRead()), which also handles a null read without throwing.
             */
            private String read;
            private ClubBean club;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getRead() {
                return read;
            }

            public void setRead(String read) {
                this.read = read;
            }

            public ClubBean getClub() {
                return club;
            }

            public void setClub(ClubBean club) {
                this.club = club;
            }

            /**
             * This ClubBean has no id, unlike the one in the club message detail, so a list row
             * alone cannot name its club by id.
             */
            public static class ClubBean implements Serializable {

                private String name;
                private String logo;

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
}
