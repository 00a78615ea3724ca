/*
 * Holds one page of voice rooms inside three wrapper levels: the response's data, its voice
 * object, and that object's data list. Each room carries a name, a cover icon, a group name and
 * its owner's profile. Reaching one room's cover takes
 * getData().getVoice().getData().get(i).getIcon().getIcon_url(). Every step in that chain can be
 * null, so each one needs a check. All the beans only hold values, and each implements
 * Serializable so a room and its parts serialize together.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Page of voice rooms (GET /app/chat/voice); the rooms sit in data.voice.data.
 */
public class RoomInfo extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX implements Serializable {

        private VoiceBean voice;

        public VoiceBean getVoice() {
            return voice;
        }

        public void setVoice(VoiceBean voice) {
            this.voice = voice;
        }

        public static class VoiceBean implements Serializable {

            /**
             * Null until set, so check it before calling size() or get().
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * A room; user is its owner, whose id is the room id.
             */
            public static class DataBean implements Serializable {

                private String name;
                private IconBean icon;
                /**
                 * group2 carries only a name and no id, so a room's category cannot be matched to
                 * RoomGroupInfo ids from this data alone.
                 */
                private Group2Bean group2;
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

                public Group2Bean getGroup2() {
                    return group2;
                }

                public void setGroup2(Group2Bean group2) {
                    this.group2 = group2;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                /**
                 * These nested classes are separate from the same-named ones in RoomDetailsData
                 * and RoomCreateInfo. A RoomInfo icon cannot be passed where another file's
                 * IconBean is expected, even though both hold only icon_url.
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

                public static class Group2Bean implements Serializable {

                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }

                public static class UserBean implements Serializable {

                    /**
                     * The class comment says this id is also the room id. It is an int here but a
                     * String in RoomDetailsData's UserBean, so opening a room from this list means
                     * converting it, e.g. 42 to "42".
                     */
                    private int id;
                    private String nickname;
                    private String avatar_url;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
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
}
