// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * The input bar: a text field, a gift button (shown once a gift callback is set) and a send
 * button that sends the typed text as a text message. It has no voice, photo, file or video
 * actions.
 */
public class InputLayout extends LinearLayout {
    /** Voice-recording states (1 start, 2 stop, 3 cancel, 4 too short, 5 failed) and input taps. */
    public interface ChatInputHandler {
        void onInputAreaClick();

        void onRecordStatusChanged(int status);
    }

    public interface onStartActivityListener {
        void onStartGroupMemberSelectActivity();

        boolean handleStartGroupLiveActivity();
    }

    public interface onRequestPermissionListener {
        void onRequest(String permission);
    }

    /** Where typed messages go (set by ChatLayout). */
    public interface MessageHandler {
        void sendMessage(MessageInfo messageInfo);
    }

    private final EditText input;
    private final TextView giftButton;
    private final TextView sendButton;
    private IUIKitCallBack giftCallBack;
    private MessageHandler messageHandler;
    private onStartActivityListener startActivityListener;
    private onRequestPermissionListener requestPermissionListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#F6F6F6"));
        int pad = ScreenUtil.getPxByDp(8);
        setPadding(pad, pad, pad, pad);

        input = new EditText(context);
        input.setHint("说点什么…");
        input.setTextSize(15);
        input.setTextColor(Color.parseColor("#222222"));
        input.setMaxLines(4);
        input.setPadding(pad, pad, pad, pad);
        input.setBackground(rounded(Color.WHITE));
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        giftButton = button(context, "礼物", Color.parseColor("#FF6C3A"));
        giftButton.setVisibility(GONE);
        giftButton.setOnClickListener(v -> {
            if (giftCallBack != null) {
                giftCallBack.onSuccess(null);
            }
        });
        sendButton = button(context, "发送", Color.parseColor("#5B8FF9"));
        sendButton.setOnClickListener(v -> send());
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(14);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        int padH = ScreenUtil.getPxByDp(12);
        int padV = ScreenUtil.getPxByDp(8);
        button.setPadding(padH, padV, padH, padV);
        button.setBackground(rounded(color));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(ScreenUtil.getPxByDp(8), 0, 0, 0);
        addView(button, params);
        return button;
    }

    private static GradientDrawable rounded(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(ScreenUtil.getPxByDp(6));
        return shape;
    }

    private void send() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
            return;
        }
        messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        input.setText("");
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    /** Shows the gift button; a tap calls callBack.onSuccess(null). */
    public void setGiftCallBack(IUIKitCallBack callBack) {
        giftCallBack = callBack;
        giftButton.setVisibility(callBack != null ? VISIBLE : GONE);
    }

    /** This bar has no file action: nothing to disable. */
    public void disableSendFileAction(boolean disable) {
    }

    /** This bar has no video action: nothing to disable. */
    public void disableVideoRecordAction(boolean disable) {
    }

    /** Kept for group "@" picking, which one-to-one chats never start. */
    public void setStartActivityListener(onStartActivityListener listener) {
        startActivityListener = listener;
    }

    /** Kept for permission requests, which this bar (no camera or voice action) never makes. */
    public void setRequestPermissionListener(onRequestPermissionListener listener) {
        requestPermissionListener = listener;
    }

    /** This bar sends no photos: nothing to start. */
    public void startCamera() {
    }

    /** Adds "@name " to the typed text (after a member was picked). */
    public void updateInputText(String name, String id) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        input.append("@" + name + " ");
        input.setSelection(input.getText().length());
    }
}
