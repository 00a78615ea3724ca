// Stand-in for the Tencent IM SDK (V2 API), not available here; written from the app's calls.
// This class is not part of the SDK's API: it is the in-process replacement of the vendor's cloud.
package com.tencent.imsdk.v2;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMUserProfile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The in-memory message hub that replaces the IM cloud: it holds, per user id, the one-to-one
 * conversations and their messages, the users' profiles and who is logged in on this device.
 * A sent message goes into both sides' lists; the receiver's listeners hear about it when the
 * receiver is the logged-in user. Every callback is posted to the main thread.
 *
 * <p>Logged-in user: the one given to {@link #login(String)}; otherwise the user id the app saved
 * after its own login (SharedPreferences "SharedPreferences_data", key "ID"), since the app never
 * logs in to IM itself. {@link #logout()} forgets the explicit login (the app clears its saved id
 * before it logs out).
 *
 * <p>To act as the other side (tests, other stand-ins): {@link #deliverText} and
 * {@link #deliverCustom}. The app's backend is asked before each message is delivered (see callBack).
 */
public final class LocalMessageHub {
    /** Error code given when no user is logged in. */
    public static final int ERR_NOT_LOGGED_IN = 6014;

    /** Told, on the main thread, that the conversation of owner with peer changed. */
    public interface Observer {
        void onChanged(String ownerId, String peerId);
    }

    private static final LocalMessageHub INSTANCE = new LocalMessageHub();

    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private final Map<String, String> openChats = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private final Random random = new Random();
    private String loginUser;
    private long seqCounter;

    private LocalMessageHub() {
    }

    public static LocalMessageHub get() {
        return INSTANCE;
    }

    /** Posts to the main thread, as the SDK delivers its callbacks. */
    public static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The running application (null outside an app process). */
    public static Context appContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Forgets every conversation, profile, open chat, login and message listener (a fresh service). */
    public synchronized void reset() {
        conversations.clear();
        profiles.clear();
        openChats.clear();
        simpleListeners.clear();
        loginUser = null;
    }

    // ---- login ----

    public synchronized void login(String userId) {
        loginUser = userId;
    }

    public synchronized void logout() {
        loginUser = null;
        openChats.clear();
    }

    /** The logged-in user id, or null. */
    public synchronized String getLoginUser() {
        if (loginUser != null) {
            return loginUser;
        }
        Context context = appContext();
        if (context == null) {
            return null;
        }
        String saved = context.getSharedPreferences("SharedPreferences_data", Context.MODE_PRIVATE)
                .getString("ID", "");
        return saved == null || saved.isEmpty() ? null : saved;
    }

    // ---- profiles ----

    public synchronized TIMUserProfile getProfile(String userId) {
        TIMUserProfile profile = profiles.get(userId);
        return profile != null ? profile : new TIMUserProfile(userId, "", "");
    }

    public void setProfile(String userId, String nickName, String faceUrl) {
        synchronized (this) {
            profiles.put(userId, new TIMUserProfile(userId, nickName, faceUrl));
        }
        notifyObservers(userId, null);
    }

    // ---- listeners ----

    void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) {
            simpleListeners.add(listener);
        }
    }

    void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    public void addObserver(Observer observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    // ---- messages ----

    public static V2TIMMessage newTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    /** A custom message carrying data; description is the short text shown in conversation lists. */
    public static V2TIMMessage newCustomMessage(byte[] data, String description) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data, description));
    }

    /** Acts as user from: sends a text message to user to. */
    public V2TIMMessage deliverText(String from, String to, String text) {
        V2TIMMessage message = newTextMessage(text);
        send(from, to, message);
        return message;
    }

    /** Acts as user from: sends a custom message (e.g. the app's JSON) to user to. */
    public V2TIMMessage deliverCustom(String from, String to, String data) {
        V2TIMMessage message = newCustomMessage(data.getBytes(StandardCharsets.UTF_8), "[自定义消息]");
        send(from, to, message);
        return message;
    }

    /**
     * Sends an unsent message from one user to another: fills in its ids and time, asks the app's
     * backend (see callBack), adds it to the sender's conversation and, unless the backend refused
     * it, to the receiver's, counted unread unless that chat is open, and tells the receiver's
     * listeners (when the receiver is logged in here) and the observers. Returns the backend's
     * reason for a refusal, or null.
     */
    public String send(String from, String to, V2TIMMessage message) {
        if (message.sender != null) {
            throw new IllegalStateException("message already sent");
        }
        String refused = from.equals(to) ? null : callBack(from, to, message);
        boolean toLoggedIn;
        synchronized (this) {
            message.sender = from;
            message.receiver = to;
            message.seq = ++seqCounter;
            message.random = random.nextInt(Integer.MAX_VALUE);
            message.timestamp = System.currentTimeMillis() / 1000;
            message.msgID = message.seq + "-" + message.random + "-" + message.timestamp;
            V2TIMConversation mine = conversation(from, to);
            mine.messages.add(message);
            mine.orderKey = message.seq;
            if (!from.equals(to) && refused == null) {
                V2TIMConversation theirs = conversation(to, from);
                theirs.messages.add(message);
                theirs.orderKey = message.seq;
                if (!from.equals(openChats.get(to))) {
                    theirs.unreadCount++;
                }
            }
            toLoggedIn = refused == null && to.equals(getLoginUser());
        }
        if (toLoggedIn) {
            TIMUserProfile profile = getProfile(from);
            final V2TIMUserInfo sender = new V2TIMUserInfo(from, profile.getNickName(), profile.getFaceUrl());
            for (final V2TIMSimpleMsgListener listener : simpleListeners) {
                runOnMain(() -> {
                    if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        listener.onRecvC2CTextMessage(message.msgID, sender, message.getTextElem().getText());
                    } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        listener.onRecvC2CCustomMessage(message.msgID, sender, message.getCustomElem().getData());
                    }
                });
            }
        }
        notifyObservers(from, to);
        notifyObservers(to, from);
        return refused;
    }

    /**
     * Asks the app's backend before a message is delivered, as the IM service does through the
     * callback set up for the app: POST im/callback under the app's server_url setting, with from,
     * to and a custom message's data. Returns the backend's msg when it answers a code other than
     * 200, else null (a backend that cannot be reached refuses nothing).
     */
    private static String callBack(String from, String to, V2TIMMessage message) {
        Context context = appContext();
        int setting = context == null ? 0
                : context.getResources().getIdentifier("server_url", "string", context.getPackageName());
        if (setting == 0) {
            return null;
        }
        String data = message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                ? new String(message.getCustomElem().getData(), StandardCharsets.UTF_8) : "";
        try {
            byte[] body = ("from=" + URLEncoder.encode(from, "UTF-8") + "&to=" + URLEncoder.encode(to, "UTF-8")
                    + "&data=" + URLEncoder.encode(data, "UTF-8")).getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(setting) + "im/callback").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            try (InputStream in = connection.getInputStream()) {
                JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return answer.optInt("code") == 200 ? null : answer.optString("msg");
            }
        } catch (IOException | JSONException e) {
            // the backend is not running: the message is delivered
            return null;
        }
    }

    /**
     * A backend's change of a sent custom message (the IM service lets an app's backend modify a
     * message): the message named by key ("seq_random_timestamp", as the app names messages) gets
     * the data that edit makes of its own, on both sides. False when no message has the key.
     */
    public boolean modifyCustom(String key, UnaryOperator<String> edit) {
        V2TIMMessage found = null;
        synchronized (this) {
            for (Map<String, V2TIMConversation> mine : conversations.values()) {
                for (V2TIMConversation conversation : mine.values()) {
                    for (V2TIMMessage message : conversation.messages) {
                        if (message.getCustomElem() != null && key.equals(message.seq + "_" + message.random + "_" + message.timestamp)) {
                            found = message;
                        }
                    }
                }
            }
            if (found == null) {
                return false;
            }
            V2TIMCustomElem elem = found.getCustomElem();
            elem.data = edit.apply(new String(elem.getData(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        }
        notifyObservers(found.sender, found.receiver);
        notifyObservers(found.receiver, found.sender);
        return true;
    }

    /** The messages of owner's conversation with peer, oldest first. */
    public synchronized List<V2TIMMessage> getMessages(String owner, String peer) {
        Map<String, V2TIMConversation> mine = conversations.get(owner);
        V2TIMConversation conversation = mine == null ? null : mine.get(peer);
        return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
    }

    /** Removes one message from owner's side only. */
    public void deleteMessage(String owner, String peer, V2TIMMessage message) {
        synchronized (this) {
            Map<String, V2TIMConversation> mine = conversations.get(owner);
            if (mine == null || mine.get(peer) == null) {
                return;
            }
            mine.get(peer).messages.remove(message);
        }
        notifyObservers(owner, peer);
    }

    // ---- conversations ----

    /** owner's conversations: pinned first, then the most recent message first. */
    public synchronized List<V2TIMConversation> getConversations(String owner) {
        Map<String, V2TIMConversation> mine = conversations.get(owner);
        List<V2TIMConversation> list = mine == null ? new ArrayList<>() : new ArrayList<>(mine.values());
        Collections.sort(list, (a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        return list;
    }

    public void setPinned(String owner, String peer, boolean pinned) {
        synchronized (this) {
            Map<String, V2TIMConversation> mine = conversations.get(owner);
            if (mine == null || mine.get(peer) == null) {
                return;
            }
            mine.get(peer).pinned = pinned;
        }
        notifyObservers(owner, peer);
    }

    /** Deletes owner's conversation with peer and its messages on owner's side. */
    public void deleteConversation(String owner, String peer) {
        synchronized (this) {
            Map<String, V2TIMConversation> mine = conversations.get(owner);
            if (mine == null || mine.remove(peer) == null) {
                return;
            }
        }
        notifyObservers(owner, peer);
    }

    /** owner is looking at the chat with peer: it is read, and stays read while open. */
    public void openChat(String owner, String peer) {
        synchronized (this) {
            openChats.put(owner, peer);
            Map<String, V2TIMConversation> mine = conversations.get(owner);
            if (mine == null || mine.get(peer) == null) {
                return;
            }
            mine.get(peer).unreadCount = 0;
        }
        notifyObservers(owner, peer);
    }

    public synchronized void closeChat(String owner, String peer) {
        if (peer != null && peer.equals(openChats.get(owner))) {
            openChats.remove(owner);
        }
    }

    private V2TIMConversation conversation(String owner, String peer) {
        Map<String, V2TIMConversation> mine = conversations.get(owner);
        if (mine == null) {
            mine = new HashMap<>();
            conversations.put(owner, mine);
        }
        V2TIMConversation conversation = mine.get(peer);
        if (conversation == null) {
            conversation = new V2TIMConversation(owner, peer);
            mine.put(peer, conversation);
        }
        return conversation;
    }

    private void notifyObservers(final String owner, final String peer) {
        for (final Observer observer : observers) {
            runOnMain(() -> observer.onChanged(owner, peer));
        }
    }
}
