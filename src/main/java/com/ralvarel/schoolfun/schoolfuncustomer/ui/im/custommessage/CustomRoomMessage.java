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

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getGroup() {
            return group;
        }
    }
}
