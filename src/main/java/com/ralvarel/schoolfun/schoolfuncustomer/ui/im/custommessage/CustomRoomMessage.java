package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage;

/**
 * 分享房间消息：自定义消息的 JSON 内容，{"room":{"id":..,"title":..,"icon":..,"group":..}}。
 * ifSelf is not part of the payload: the chat sets it from the message before drawing.
 */
public class CustomRoomMessage {

    private RoomBean room;
    private transient boolean ifSelf;

    public RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomBean room) {
        this.room = room;
    }

    public boolean isIfSelf() {
        return ifSelf;
    }

    public void setIfSelf(boolean ifSelf) {
        this.ifSelf = ifSelf;
    }

    /**
     * The shared voice room: its id (entered with VoiceRoomUtil.enterRoom), title, cover picture
     * and the group label (may be empty).
     */
    public static class RoomBean {
        private String id;
        private String title;
        private String icon;
        private String group;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }
    }
}
