/*
 * Holds one circle post as returned by the detail request: the envelope from BaseData carries a
 * single DataBean, which nests the author, school, clubs, topic, mentioned users and media in
 * small beans of their own. Every bean implements Serializable, so a whole post and everything
 * under it can be written out as one object graph. The nested types repeat those of CircleListData
 * but are separate classes, so a list row and a detail post cannot be assigned to each other and
 * must be copied field by field. Each accessor only reads or writes one field.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * One circle post (GET /app/posts/{id}).
 */
public class CircleDetailData extends BaseData {

    /**
     * Null until setData is called, so callers check it before reading the post.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same shape as a list row plus user_id, the poster's id.
     */
    public static class DataBean implements Serializable {

        private String id;
        /**
         * The poster's id as a string; it sits alongside user.id, and nothing in this class keeps
         * the two in step.
         */
        private String user_id;
        private String text;
        /**
         * Kept as the raw string from the response and never parsed here; unlike a list row, there
         * is no separate time field.
         */
        private String created_at;
        private String address;
        /**
         * comments and likes are strings, so changing a count means parsing, adding and writing
         * back, e.g. likes "9" plus one becomes "10"; a null or non-numeric value makes
         * Integer.parseInt throw NumberFormatException.
         */
        private String comments;
        private String likes;
        /**
         * like and anonymous are ints, not booleans, so code tests them against a value such as 1;
         * when never set they stay 0.
         */
        private int like;
        private int anonymous;
        /**
         * As primitives, longitude and latitude read 0.0 rather than null when never set.
         */
        private double longitude;
        private double latitude;
        /**
         * Object fields such as user, school, club and topic stay null when never set, so each
         * needs a null check before its getters are used.
         */
        private UserBean user;
        private SchoolBean school;
        private ClubBean club;
        /**
         * clublist holds several entries of the same ClubBean type as the single club field, so
         * both are read through the same getters.
         */
        private List<ClubBean> clublist;
        private TopicBean topic;
        /**
         * at and picture may be null or empty; for Java serialization to succeed, the list object
         * stored here at run time and each element in it must be serializable too.
         */
        private List<AtBean> at;
        private List<PictureBean> picture;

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

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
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

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public SchoolBean getSchool() {
            return school;
        }

        public void setSchool(SchoolBean school) {
            this.school = school;
        }

        public ClubBean getClub() {
            return club;
        }

        public void setClub(ClubBean club) {
            this.club = club;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from it changes
         * this post.
         */
        public List<ClubBean> getClublist() {
            return clublist;
        }

        /**
         * Keeps the reference passed in, so a later change to that list shows through this bean.
         */
        public void setClublist(List<ClubBean> clublist) {
            this.clublist = clublist;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }

        public List<AtBean> getAt() {
            return at;
        }

        public void setAt(List<AtBean> at) {
            this.at = at;
        }

        public List<PictureBean> getPicture() {
            return picture;
        }

        public void setPicture(List<PictureBean> picture) {
            this.picture = picture;
        }

        /**
         * Author: id, nickname and avatar url.
         */
        public static class UserBean implements Serializable {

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
         * For the post's school only the name is kept.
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

        /**
         * A club: the post's own club (club) or one of its linked clubs (clublist).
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

        /**
         * Travels in Intent extras (flag_topic_id) to the topic list.
         */
        public static class TopicBean implements Serializable {

            private String id;
            private String topic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }
        }

        /**
         * A user named with @ in the text.
         */
        public static class AtBean implements Serializable {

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
         * type "2" is a video, "1" an image.
         */
        public static class PictureBean implements Serializable {

            private String picture_url;
            private String type;
            private String thumbnail;

            public String getPicture_url() {
                return picture_url;
            }

            public void setPicture_url(String picture_url) {
                this.picture_url = picture_url;
            }

            /**
             * Returns the raw string, so a check must compare with "2" or "1" as strings; equals
             * against the Integer 2 would never match.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }
    }
}
