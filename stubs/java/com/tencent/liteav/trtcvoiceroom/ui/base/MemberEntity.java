// Stand-in for the TRTC voice-room module's room member item (not available here), written from the
// app's calls (GiftPop).
package com.tencent.liteav.trtcvoiceroom.ui.base;

public class MemberEntity {
    public String userId;
    public String userName;
    public String userAvatar;
}
