// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.LocalMessageHub;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads the logged-in user's conversations into the current provider (the last one given to
 * setmDefaultProvider), filtered by its id list, and reloads every provider in use when the hub
 * reports a change.
 */
public class ConversationManagerKit implements LocalMessageHub.Observer {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final Map<ConversationProvider, Boolean> providers = Collections.synchronizedMap(new WeakHashMap<>());
    private ConversationProvider provider;

    private ConversationManagerKit() {
        LocalMessageHub.get().addObserver(this);
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void setmDefaultProvider(ConversationProvider provider) {
        this.provider = provider;
        providers.put(provider, Boolean.TRUE);
    }

    public void setIdList(List<String> idList) {
        current().setIdList(idList);
    }

    public void setIntimacyList(List<Integer> intimacyList) {
        current().setIntimacyList(intimacyList);
    }

    /** Replaces the id list and reloads. */
    public void updateIdList(ArrayList<String> idList) {
        current().setIdList(idList);
        fill(current());
    }

    /** Replaces the intimacy list and reloads. */
    public void updateIntimacyList(ArrayList<Integer> intimacyList) {
        current().setIntimacyList(intimacyList);
        fill(current());
    }

    /** Fills the current provider; the callback (may be null) gets it, on the main thread. */
    public void loadConversation(final IUIKitCallBack callBack) {
        final ConversationProvider target = current();
        final boolean loggedIn = fill(target);
        if (callBack == null) {
            return;
        }
        LocalMessageHub.runOnMain(() -> {
            if (loggedIn) {
                callBack.onSuccess(target);
            } else {
                callBack.onError("ConversationManagerKit", LocalMessageHub.ERR_NOT_LOGGED_IN, "not logged in");
            }
        });
    }

    @Override
    public void onChanged(String ownerId, String peerId) {
        List<ConversationProvider> all;
        synchronized (providers) {
            all = new ArrayList<>(providers.keySet());
        }
        for (ConversationProvider each : all) {
            fill(each);
        }
    }

    private ConversationProvider current() {
        if (provider == null) {
            setmDefaultProvider(new ConversationProvider());
        }
        return provider;
    }

    /** Puts the logged-in user's matching conversations into target; false when nobody is logged in. */
    private boolean fill(ConversationProvider target) {
        String me = LocalMessageHub.get().getLoginUser();
        List<ConversationInfo> rows = new ArrayList<>();
        if (me != null) {
            List<String> ids = target.getIdList();
            List<Integer> intimacies = target.getIntimacyList();
            for (V2TIMConversation conversation : LocalMessageHub.get().getConversations(me)) {
                int index = ids == null ? -1 : ids.indexOf(conversation.getUserID());
                if (ids != null && (index >= 0) != target.isListedOnly()) {
                    continue;
                }
                int intimacy = index >= 0 && intimacies != null && index < intimacies.size()
                        && intimacies.get(index) != null ? intimacies.get(index) : -1;
                V2TIMMessage last = conversation.getLastMessage();
                rows.add(new ConversationInfo(conversation.getUserID(), conversation.getShowName(),
                        conversation.getFaceUrl(), lastText(last), last == null ? 0 : last.getTimestamp(),
                        conversation.getUnreadCount(), conversation.isPinned(), intimacy));
            }
        }
        target.setDataSource(rows);
        return me != null;
    }

    private static String lastText(V2TIMMessage message) {
        if (message == null) {
            return "";
        }
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            return message.getTextElem().getText();
        }
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return message.getCustomElem().getDescription();
        }
        return "";
    }
}
