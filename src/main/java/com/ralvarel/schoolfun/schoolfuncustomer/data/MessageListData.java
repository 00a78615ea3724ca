/*
 * Models one page of post notices for likes, comments and mentions, with the rows in the inner
 * data list. Each row, an InnerDataBean, joins the notice text and time with three nested objects
 * from PostsBean, PostsUrlBean and FromUserBean. All nested types are Serializable, so a row can
 * be serialized with everything it holds.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Page of like / comment / @ notices (GET /app/message/posts); the rows sit in data.data.
 */
public class MessageListData extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The rows of this page in the order received; stays null if never set.
         */
        private List<InnerDataBean> data;

        public List<InnerDataBean> getData() {
            return data;
        }

        public void setData(List<InnerDataBean> data) {
            this.data = data;
        }

        /**
         * posts is the post concerned, posts_url its first picture, from_user the sender.
         */
        public static class InnerDataBean implements Serializable {

            /**
             * text is the notice's own text, separate from posts.text, which holds the text of the
             * post itself.
             */
            private String text;
            private String created_at;
            private PostsBean posts;
            /**
             * posts_url is an object wrapping a single picture_url rather than a plain string, so
             * reading the picture takes two steps, and either step may return null.
             */
            private PostsUrlBean posts_url;
            private FromUserBean from_user;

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

            public PostsBean getPosts() {
                return posts;
            }

            public void setPosts(PostsBean posts) {
                this.posts = posts;
            }

            public PostsUrlBean getPosts_url() {
                return posts_url;
            }

            public void setPosts_url(PostsUrlBean posts_url) {
                this.posts_url = posts_url;
            }

            public FromUserBean getFrom_user() {
                return from_user;
            }

            public void setFrom_user(FromUserBean from_user) {
                this.from_user = from_user;
            }

            /**
             * Only the post's id, user_id and text are held; other post details are not part of
             * this row.
             */
            public static class PostsBean implements Serializable {

                private String id;
                private String user_id;
                private String text;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            public static class PostsUrlBean implements Serializable {

                private String picture_url;

                public String getPicture_url() {
                    return picture_url;
                }

                public void setPicture_url(String picture_url) {
                    this.picture_url = picture_url;
                }
            }

            /**
             * The sender carries its own id, nickname and avatar, so the row itself holds what is
             * needed to show who acted.
             */
            public static class FromUserBean implements Serializable {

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
}
