/*
 * Gson model of one page of a post's comments. The envelope carries a list of top-level comments,
 * each with its author, the users named in its text and a list of replies. A reply has the same
 * shape as a comment plus the user it answers, and it reuses the UserBean and AtBean types. Fields
 * are filled from JSON keys of the same names, so missing keys leave null, or 0 for the int like
 * flag.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Page of comments on a post (GET /app/posts/{id}/comments), each with its replies.
 */
public class CircleDetailCommentData extends BaseData {

    /**
     * Null when the response lacks a data key; an empty list means this page holds no comments.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A top-level comment. likes is a numeric string; like is 1 when liked by the viewer.
     */
    public static class DataBean implements Serializable {

        /**
         * Held as a string, so compare ids with equals, not ==.
         */
        private String id;
        private String text;
        private String created_at;
        /**
         * Held as text, not a number, so counting up or down needs parsing, and Integer.parseInt
         * throws on null or non-digit text.
         */
        private String likes;
        /**
         * A primitive, so a missing key reads as 0, the not-liked state.
         */
        private int like;
        private UserBean user;
        private List<AtBean> at;
        /**
         * Replies nested under this comment; null when the key is missing, so check before
         * iterating.
         */
        private List<ReplyBean> reply;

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

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public int getLike() {
            return like;
        }

        /**
         * Changes only this object; nothing here sends the change to the server.
         */
        public void setLike(int like) {
            this.like = like;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<AtBean> getAt() {
            return at;
        }

        public void setAt(List<AtBean> at) {
            this.at = at;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        public void setReply(List<ReplyBean> reply) {
            this.reply = reply;
        }

        /**
         * Author: id, nickname and avatar url.
         */
        public static class UserBean implements Serializable {

            /**
             * Declared inside DataBean but used by comments and replies alike, both for the author
             * and for reply_user.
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

        /**
         * A user named with @ in the text.
         */
        public static class AtBean implements Serializable {

            /**
             * Holds only an id and a nickname, with no avatar, unlike UserBean.
             */
            private String id;
            private String nickname;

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
        }

        /**
         * A reply under a comment; reply_user is the user answered to.
         */
        public static class ReplyBean implements Serializable {

            private String id;
            private String text;
            private String created_at;
            /**
             * Uses the same numeric-string form as the comment's likes, with the same parsing
             * rule.
             */
            private String likes;
            /**
             * Defaults to 0 when the key is missing, like the comment-level flag.
             */
            private int like;
            private UserBean user;
            private UserBean reply_user;
            /**
             * Separate from the parent comment's at list; each reply carries its own named users.
             */
            private List<AtBean> at;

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

            public String getLikes() {
                return likes;
            }

            public void setLikes(String likes) {
                this.likes = likes;
            }

            public int getLike() {
                return like;
            }

            public void setLike(int like) {
                this.like = like;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public UserBean getReply_user() {
                return reply_user;
            }

            public void setReply_user(UserBean reply_user) {
                this.reply_user = reply_user;
            }

            public List<AtBean> getAt() {
                return at;
            }

            public void setAt(List<AtBean> at) {
                this.at = at;
            }
        }
    }
}
