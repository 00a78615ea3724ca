/*
 * Carries the unread counts in one DataBean, one int each for comments, likes, mentions and club
 * notices.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;

/**
 * Unread notice counts (GET /app/message).
 */
public class MessageUnReadData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Each count is an int that stays 0 when never set; summed, 2 comments, 3 likes, 0
         * mentions and 1 club notice give 6.
         */
        private int comments;
        private int likes;
        private int ats;
        private int clubs;

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getAts() {
            return ats;
        }

        public void setAts(int ats) {
            this.ats = ats;
        }

        public int getClubs() {
            return clubs;
        }

        public void setClubs(int clubs) {
            this.clubs = clubs;
        }
    }
}
