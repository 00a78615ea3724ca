// Stand-in for the TRTC voice-room module's seat item (not available here), written from the app's
// calls (SeatMoreDialog).
package com.tencent.liteav.trtcvoiceroom.ui.base;

public class VoiceRoomSeatEntity {
    public int index;
    public String userId;
    public String userName;
    public String userAvatar;
    /** Someone sits on the seat. */
    public boolean isUsed;
    /** The owner closed the seat. */
    public boolean isClose;
    /** The seat's microphone is muted. */
    public boolean isSeatMute;
}
