/*
 * Customizes a chat screen and draws its custom messages. customizeChatLayout styles the message
 * list, installs CustomMessageDraw, routes live-message clicks by whether the current user is the
 * anchor, and wires the input bar's gift button to a popup. In that popup a chosen gift is
 * serialized by giftMessage, sent, and animated by playGift. customizeChatLayout must run before
 * messageLayout is read, because that field and giftPop are only set there. CustomMessageDraw
 * parses each custom message's JSON and hands it to the ask, gift or room controller, and
 * CustomInputFragment adds two buttons that send a serialized CustomHelloMessage.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.GiftData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage.AskChatController;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage.CustomAskMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage.CustomGiftMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage.CustomRoomMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage.GiftChatController;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage.RoomChatController;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SVGAUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.GiftPop;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IGroupMessageClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.LiveMessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.net.MalformedURLException;

/**
 * 该类演示如何对语音包聊天界面进行基本的定制
 */
public class ChatLayoutHelper {
    /**
     * Null until customizeChatLayout runs, then it holds that layout's message list.
     */
    public MessageLayout messageLayout;
    /**
     * Replaced by a new popup each time the gift button fires, so it refers to the most recent
     * one.
     */
    private GiftPop giftPop;
    private static final String TAG = "ChatLayoutHelper";
    /**
     * Used for colors, drawables, the gift popup and drawing room messages.
     */
    private Context mContext;

    public ChatLayoutHelper(Context context) {
        mContext = context;
    }

    /**
     * Calling this again on the same layout replaces the listeners set below.
     */
    public void customizeChatLayout(final ChatLayout layout) {
        messageLayout = layout.getMessageLayout();
        messageLayout.setBackground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.white)));
        //头像
        messageLayout.setAvatarRadius(360);
        // Width and height, both 36.
        messageLayout.setAvatarSize(new int[]{36, 36});

        // The right side holds the user's own messages, which get white text below; the left side
        // holds the other party's.
        messageLayout.setRightBubble(ContextCompat.getDrawable(mContext, R.drawable.chat_self));
        messageLayout.setLeftBubble(ContextCompat.getDrawable(mContext, R.drawable.chat_opposite_bg));
        messageLayout.setChatContextFontSize(15);
        messageLayout.setRightChatContentFontColor(ContextCompat.getColor(mContext, R.color.white));
        messageLayout.setLeftChatContentFontColor(ContextCompat.getColor(mContext, R.color.chat_friend_text));
        messageLayout.setChatTimeFontColor(ContextCompat.getColor(mContext, R.color.circle_black_40));
        //自定义消息代理
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());
        //会话界面群直播头像点击事件接口
        messageLayout.setIGroupMessageClickListener(new IGroupMessageClickListener() {
            @Override
            public boolean handleLiveMessage(LiveMessageInfo info, String groupId) {
                //从个人资料get过来的UserId
                String userId = ProfileManager.getInstance().getUserModel().userId;
                // String.valueOf turns a numeric anchorId into text for comparison, e.g. anchorId
                // 1001 and userId "1001" match and lead to createRoom. Calling equals on the
                // converted value means a null userId just yields false.
                if (String.valueOf(info.anchorId).equals(userId)) {
                    //群直播请求创建房间
                    createRoom(groupId);
                } else {
                    //跟群直播请求查询房间
                    checkRoomExist(info);
                }
                // Both branches report the click as handled.
                return true;
            }
        });

        InputLayout inputLayout = layout.getInputLayout();
        inputLayout.setGiftCallBack(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Each tap builds a new popup that cannot be dragged, stays put when the keyboard
                // opens, closes on an outside tap and has no dimmed background.
                giftPop = (GiftPop) new XPopup.Builder(mContext).enableDrag(false).moveUpToKeyboard(false).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(new GiftPop(mContext,false));
                // The order is: serialize the gift, wrap it as a gift message, send it, play its
                // animation, then close the popup.
                giftPop.setGiveClick((num, gift, pop) -> {

                    String GiftMsg = giftMessage(num, gift);
                    Logger.i("send", GiftMsg);
                    MessageInfo giftMessage = MessageInfoUtil.buildGiftMessage(GiftMsg);
                    layout.sendMessage(giftMessage, false);
                    // The animation plays over the chat layout's parent; playGift skips gifts
                    // without an animation URL.
                    playGift(layout.getContext(), gift.getSvgaUrl(), layout.getParent());
                    pop.dismiss();
                });
                giftPop.show();
            }

            // No popup is shown on error.
            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });

        // Sending files and recording video are turned off, and the other input actions are left
        // as they are.
        inputLayout.disableSendFileAction(true);

        inputLayout.disableVideoRecordAction(true);


    }

    /**
     * The data of a gift message (a chat's gift button and a room member's card send it): the
     * gift and how many.
     */
    public static String giftMessage(String num, GiftData.DataBean.GiftBean gift) {
        // The bean is attached first and filled afterwards; because it is the same object, the
        // serialized message still carries every field.
        CustomGiftMessage giftMsg = new CustomGiftMessage();
        CustomGiftMessage.GiftBean giftBean = new CustomGiftMessage.GiftBean();
        giftMsg.setGift(giftBean);
        giftMsg.setNum(num);
        giftBean.setId(gift.getId());
        giftBean.setName(gift.getName());
        giftBean.setPrice(gift.getPrice());
        giftBean.setStaticUrl(gift.getStaticUrl());
        // Gson leaves out null fields by default, so a missing URL becomes "" and the key stays in
        // the JSON. For example, num "3" with a null URL produces JSON with num "3" and an empty
        // svgaUrl.
        giftBean.setSvgaUrl(gift.getSvgaUrl() == null ? "" : gift.getSvgaUrl());
        return new Gson().toJson(giftMsg);
    }

    /**
     * Plays a sent gift's animation over parent.
     */
    public static void playGift(Context context, String svgaUrl, ViewParent parent) {
        // isEmpty covers both null and "", so neither plays anything.
        if (!TextUtils.isEmpty(svgaUrl)) {
            try {
                SVGAUtils.showSVGA(context, svgaUrl, parent);
            } catch (MalformedURLException e) {
                // A malformed URL is printed rather than thrown, so sending still completes
                // without an animation.
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks a message type by substring checks on the raw payload, tested in the order ask, gift,
     * room, so a payload containing both "gift" and "room" is drawn as a gift.
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
            // Messages that are not custom return here and are not drawn by this class.
            if (messageInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            V2TIMCustomElem customElem = (messageInfo.getTimMessage()).getCustomElem();
            boolean isSelf = messageInfo.isSelf();
            // The payload bytes are decoded with the platform's default charset.
            String customerStr = new String(customElem.getData());

            Logger.i("接收到的自定义消息", customerStr);
            // Either of the two markers marks an ask message.
            if (customerStr.contains("Q&A")|customerStr.contains("0026A")) {
                Logger.i("接收到的自定义消息", "问答消息");
                try {
                    CustomAskMessage customMessage = new Gson().fromJson(customerStr, CustomAskMessage.class);
                    // Gson returns null for empty input, so this check skips drawing in that case.
                    if (customMessage != null) {
                        // Builds a key from sequence, random value and timestamp joined by
                        // underscores, e.g. 12, 345 and 99 give "12_345_99".
                        String msgIde = messageInfo.getTimMessage().getSeq() + "_" + messageInfo.getTimMessage().getRandom() + "_" + messageInfo.getTimMessage().getTimestamp();
                        AskChatController.onDraw(parent, customMessage, isSelf, msgIde);
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed ask payload is printed and nothing is drawn for it.
                    e.printStackTrace();
                }

            } else if (customerStr.contains("gift")) {
                Logger.i("接收到的自定义消息", "礼物消息");
                CustomGiftMessage giftMsg = null;
                try {
                    // Any parse failure is logged as a warning and leaves giftMsg null, which then
                    // logs an error and draws nothing.
                    giftMsg = new Gson().fromJson(customerStr, CustomGiftMessage.class);
                } catch (Exception e) {
                    Logger.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                }
                if (giftMsg == null) {
                    Logger.e(TAG, "No Custom Data: " + new String(customElem.getData()));
                } else {
                    // The sender side is copied onto the message so the controller can lay it out
                    // left or right.
                    giftMsg.setIfSelf(isSelf);
                    GiftChatController.onDraw(parent, giftMsg);
                }

            } else if (customerStr.contains("room")) {
                Logger.i("接收到的自定义消息", "分享房间消息");
                CustomRoomMessage roomMsg = null;
                try {
                    // Same handling as gift messages, with failures logged and nothing drawn.
                    roomMsg = new Gson().fromJson(customerStr, CustomRoomMessage.class);
                } catch (Exception e) {
                    Logger.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                }
                if (roomMsg == null) {
                    Logger.e(TAG, "No Custom Data: " + new String(customElem.getData()));
                } else {
                    roomMsg.setIfSelf(isSelf);
                    // Unlike the ask and gift controllers, this one also receives the helper's
                    // context.
                    RoomChatController.onDraw(parent, roomMsg, mContext);
                }
            }
        }
    }

    /**
     * An input panel with two buttons, each of which sends a serialized CustomHelloMessage as a
     * custom message.
     */
    public static class CustomInputFragment extends BaseInputFragment {
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            // With attachToRoot false the view is returned rather than added to container here.
            View view = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);
            Button send1 = view.findViewById(R.id.test_send_message_btn1);
            send1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮1");
                    // Sending is skipped if the fragment has no chat layout.
                    if (getChatLayout() != null) {
                        CustomHelloMessage customHelloMessage = new CustomHelloMessage();
                        String customHelloData = new Gson().toJson(customHelloMessage);
                        MessageInfo info = MessageInfoUtil.buildCustomMessage(customHelloData);
                        getChatLayout().sendMessage(info, false);
                    }
                }
            });
            // Behaves like the first button apart from its toast text.
            Button send2 = view.findViewById(R.id.test_send_message_btn2);
            send2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮2");
                    if (getChatLayout() != null) {
                        CustomHelloMessage customHelloMessage = new CustomHelloMessage();
                        String customHelloData = new Gson().toJson(customHelloMessage);
                        MessageInfo info = MessageInfoUtil.buildCustomMessage(customHelloData);
                        getChatLayout().sendMessage(info, false);
                    }
                }
            });
            return view;
        }
    }

    /**
     * 跟群直播请求查询房间
     *
     * @param info 群直播消息体
     */
    private static void checkRoomExist(LiveMessageInfo info) {

    }

    /**
     * 群直播请求创建房间
     */
    private static void createRoom(String groupId) {

    }

    private static void enterRoom(LiveMessageInfo fastLiveInfo) {

    }
}
