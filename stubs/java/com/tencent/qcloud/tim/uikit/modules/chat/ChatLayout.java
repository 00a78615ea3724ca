// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.v2.LocalMessageHub;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * A one-to-one chat screen: title bar, "@" banner (hidden), message list and input bar. After
 * setChatInfo it shows the logged-in user's messages with that peer, keeps them read and adds new
 * ones as they arrive, until exitChat.
 */
public class ChatLayout extends LinearLayout implements LocalMessageHub.Observer {
    private final TitleBarLayout titleBar;
    private final TextView atInfoLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        atInfoLayout = new TextView(context);
        int pad = ScreenUtil.getPxByDp(6);
        atInfoLayout.setPadding(pad * 2, pad, pad * 2, pad);
        atInfoLayout.setTextColor(Color.parseColor("#FF6C3A"));
        atInfoLayout.setBackgroundColor(Color.parseColor("#FFF4EE"));
        // Nothing in this stub fills or shows this banner; in the kit it carries the "@" notices
        // of group chats.
        atInfoLayout.setVisibility(GONE);
        addView(atInfoLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        inputLayout.setMessageHandler(info -> sendMessage(info, false));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Default behaviour: the title bar's left button closes the screen. */
    public void initDefault() {
        titleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    /**
     * Messages come from the in-process LocalMessageHub, not from the IM service the kit uses. A
     * null chat or id leaves the list empty. A peer with no nickname gets the chat's name and face
     * URL saved as its profile.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        String peer = chatInfo.getId();
        titleBar.setTitle(chatInfo.getChatName() != null && !chatInfo.getChatName().isEmpty()
                ? chatInfo.getChatName() : peer);
        LocalMessageHub hub = LocalMessageHub.get();
        TIMUserProfile known = hub.getProfile(peer);
        if (known.getNickName().isEmpty() && chatInfo.getChatName() != null) {
            hub.setProfile(peer, chatInfo.getChatName(),
                    chatInfo.getFaceurl() != null ? chatInfo.getFaceurl() : known.getFaceUrl());
        }
        hub.addObserver(this);
        String me = hub.getLoginUser();
        if (me != null) {
            hub.openChat(me, peer);
        }
        reload();
    }

    /** Blurs the peer's avatars in the message list while set. */
    public void setShowVague(boolean vague) {
        messageLayout.setShowVague(vague);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** The "@ me / @ all" banner of group chats. */
    public TextView getAtInfoLayout() {
        return atInfoLayout;
    }

    /** Sends to the current chat's peer; a message already sent is not sent again. */
    public void sendMessage(MessageInfo messageInfo, boolean retry) {
        // Unlike the kit, where true resends a message that failed, this stub ignores retry.
        String me = LocalMessageHub.get().getLoginUser();
        if (messageInfo == null || chatInfo == null || chatInfo.getId() == null || me == null
                || messageInfo.getTimMessage().getSender() != null) {
            return;
        }
        LocalMessageHub.get().send(me, chatInfo.getId(), messageInfo.getTimMessage());
    }

    /** Stops following the chat. */
    public void exitChat() {
        LocalMessageHub hub = LocalMessageHub.get();
        hub.removeObserver(this);
        String me = hub.getLoginUser();
        if (me != null && chatInfo != null) {
            hub.closeChat(me, chatInfo.getId());
        }
    }

    @Override
    public void onChanged(String ownerId, String peerId) {
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        String me = LocalMessageHub.get().getLoginUser();
        // A null peerId marks a profile change. The whole list is reloaded when either this user's
        // or the peer's profile changes, so names and avatars refresh.
        boolean thisChat = peerId != null && ownerId.equals(me) && peerId.equals(chatInfo.getId());
        boolean profileOfUs = peerId == null && (ownerId.equals(me) || ownerId.equals(chatInfo.getId()));
        if (thisChat || profileOfUs) {
            reload();
        }
    }

    private void reload() {
        String me = LocalMessageHub.get().getLoginUser();
        String peer = chatInfo.getId();
        messageLayout.showMessages(peer, me == null ? new java.util.ArrayList<>() : LocalMessageHub.get().getMessages(me, peer));
    }
}
