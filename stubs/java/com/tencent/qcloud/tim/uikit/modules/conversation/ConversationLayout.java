// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.LocalMessageHub;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;

/** A title bar over the logged-in user's conversation list. */
public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setTitle("会话");
        titleBar.getRightIcon().setVisibility(INVISIBLE);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Shows the conversations with the peers in idList (listedOnly true) or with everyone else
     * (listedOnly false); intimacyList[i] is the intimacy with idList[i]. The list follows new
     * messages, and the kit's updateIdList/updateIntimacyList.
     */
    public void initDefault(ArrayList<String> idList, ArrayList<Integer> intimacyList, boolean listedOnly,
                            ConversationProvider provider) {
        provider.setIdList(idList);
        provider.setIntimacyList(intimacyList);
        provider.setListedOnly(listedOnly);
        conversationList.setProvider(provider);
        ConversationManagerKit.getInstance().setmDefaultProvider(provider);
        ConversationManagerKit.getInstance().loadConversation(null);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Pins the conversation, or unpins it when it is pinned. */
    public void setConversationTop(int position, ConversationInfo conversation) {
        String me = LocalMessageHub.get().getLoginUser();
        if (me != null && conversation != null) {
            LocalMessageHub.get().setPinned(me, conversation.getId(), !conversation.isTop());
        }
    }

    /** Deletes the conversation and its messages on this user's side. */
    public void deleteConversation(int position, ConversationInfo conversation) {
        String me = LocalMessageHub.get().getLoginUser();
        if (me != null && conversation != null) {
            LocalMessageHub.get().deleteConversation(me, conversation.getId());
        }
    }
}
