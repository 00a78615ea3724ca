/*
 * Holds one gift message for display: the sender's avatar, id and name, the receiver's name, and a
 * nested GiftImMsg with the gift's own fields.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget.msg;

import java.io.Serializable;

public class GiftMessageEntity  implements Serializable{
    public String sendAvatar;   // 送礼IM消息显示：送礼人头像
    public String sendId;       // 送礼IM消息显示：送礼人Id
    public String sendName;     // 送礼IM消息显示：送礼人名称
    public String receiveName;  // 送礼IM消息显示：收礼人名称
    public GiftImMsg giftImMsg; // 礼物的实体类

    public static class GiftImMsg {
        public String receiveID;    // 收礼人Id
        public String giftID;       // 礼物ID
        /**
         * Kept as a String, so any arithmetic on the count needs parsing first.
         */
        public String giftNumber;   // 礼物数量
        public String giftDynamic;  // 礼物动画
        public String giftURL;      // 礼物URL
    }
}
