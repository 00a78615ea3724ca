/*
 * Holds the decoded response used when creating a room: a list of groups, each with named
 * sub-groups that carry ids, a list of cover icons, and one optional existing room. The outer
 * class adds only the data payload to BaseData. Every nested bean is a plain getter/setter holder.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean;

import com.ralvarel.schoolfun.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Choices for creating a room (GET /app/chat/voice/create): groups with sub-groups, cover icons,
 * and the viewer's existing room (voice), if any.
 */
public class RoomCreateInfo extends BaseData {

    /**
     * data stays null until set, as do group, icon and voice inside it, so readers must check each
     * one before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializing a DataBean also serializes the groups, icons and voice it holds, so every nested
     * type here implements Serializable. A new nested type added without it would make
     * serialization throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private List<GroupBean> group;
        private List<IconBean> icon;
        /**
         * voice can be null, so read its name only after a null check.
         */
        private VoiceBean voice;

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public List<IconBean> getIcon() {
            return icon;
        }

        public void setIcon(List<IconBean> icon) {
            this.icon = icon;
        }

        public VoiceBean getVoice() {
            return voice;
        }

        public void setVoice(VoiceBean voice) {
            this.voice = voice;
        }

        /**
         * A group is known only by its name. Only the sub-groups in son carry an id.
         */
        public static class GroupBean implements Serializable {

            private String name;
            private List<SonBean> son;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<SonBean> getSon() {
                return son;
            }

            public void setSon(List<SonBean> son) {
                this.son = son;
            }

            public static class SonBean implements Serializable {

                /**
                 * An int id reads as 0 when it was never set, not as null.
                 */
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * id 0 marks the app's own "pick a photo" slot.
         */
        public static class IconBean implements Serializable {

            /**
             * id is an int with a default of 0, the same value the class comment gives the
             * photo-picker slot, so an icon decoded without an id would look like that slot.
             */
            private int id;
            private String icon_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }
        }

        /**
         * Only the existing room's name is kept.
         */
        public static class VoiceBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
