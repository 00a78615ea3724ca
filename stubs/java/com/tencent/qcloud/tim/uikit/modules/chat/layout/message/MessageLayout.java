// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.LocalMessageHub;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.AvatarView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IGroupMessageClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The current chat's messages, oldest at the top: the peer's on the left, the user's own on the
 * right, each with an avatar and a bubble. Text messages show their text; custom messages are drawn
 * by the IOnCustomMessageDrawListener (or show their list text when none is set). A time line
 * shows above a message sent 5 minutes or more after the one before it.
 */
public class MessageLayout extends RecyclerView {
    /** Positions given here count a loading row before the first message, so message i is i + 1. */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private String peerId;
    private int avatarRadius = -1;
    private int[] avatarSizeDp = {40, 40};
    private Drawable rightBubble;
    private Drawable leftBubble;
    private int fontSizeSp = 15;
    private int rightFontColor = Color.WHITE;
    private int leftFontColor = Color.parseColor("#222222");
    private int timeFontColor = Color.parseColor("#999999");
    private boolean vague;
    private IOnCustomMessageDrawListener customDrawListener;
    private IGroupMessageClickListener groupMessageClickListener;
    private OnItemClickListener onItemClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter());
        setBackgroundColor(Color.parseColor("#F5F5F5"));
    }

    /** Shows the messages of the chat with peerId (used by ChatLayout). */
    public void showMessages(String peerId, List<V2TIMMessage> list) {
        this.peerId = peerId;
        messages.clear();
        for (V2TIMMessage message : list) {
            messages.add(new MessageInfo(message));
        }
        refresh();
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    /** Blurs the peer's avatars while set. */
    public void setShowVague(boolean vague) {
        this.vague = vague;
        refresh();
    }

    /** Corner radius of avatars in pixels; large values give circles. */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        refresh();
    }

    /** Avatar width and height in dp. */
    public void setAvatarSize(int[] size) {
        if (size != null && size.length == 2) {
            avatarSizeDp = size;
            refresh();
        }
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        refresh();
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
        refresh();
    }

    /** Message text size in sp. */
    public void setChatContextFontSize(int size) {
        fontSizeSp = size;
        refresh();
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
        refresh();
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
        refresh();
    }

    public void setChatTimeFontColor(int color) {
        timeFontColor = color;
        refresh();
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customDrawListener = listener;
        refresh();
    }

    /** Kept for group live messages; one-to-one chats have none. */
    public void setIGroupMessageClickListener(IGroupMessageClickListener listener) {
        groupMessageClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Menu for message index: copy (text messages) and delete (from this user's side). */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        if (messageInfo == null) {
            return;
        }
        final V2TIMMessage message = messageInfo.getTimMessage();
        PopupMenu menu = new PopupMenu(getContext(), view);
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            menu.getMenu().add(Menu.NONE, 1, Menu.NONE, "复制");
        }
        menu.getMenu().add(Menu.NONE, 2, Menu.NONE, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getTextElem().getText()));
            } else {
                String me = LocalMessageHub.get().getLoginUser();
                if (me != null && peerId != null) {
                    LocalMessageHub.get().deleteMessage(me, peerId, message);
                }
            }
            return true;
        });
        menu.show();
    }

    private void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private static Drawable copyOf(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }

    private Drawable bubble(boolean self) {
        Drawable custom = self ? rightBubble : leftBubble;
        if (custom != null) {
            return copyOf(custom);
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(ScreenUtil.getPxByDp(8));
        shape.setColor(self ? Color.parseColor("#5B8FF9") : Color.WHITE);
        return shape;
    }

    private static String timeText(long seconds) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    private static String senderName(V2TIMMessage message) {
        String nick = message.getNickName();
        return nick.isEmpty() && message.getSender() != null ? message.getSender() : nick;
    }

    /** One message row; its bubble is the area custom messages draw into. */
    private final class Holder extends ViewHolder implements ICustomMessageViewGroup {
        final TextView time;
        final LinearLayout line;
        final AvatarView leftAvatar;
        final AvatarView rightAvatar;
        final FrameLayout content;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            int pad = ScreenUtil.getPxByDp(8);
            root.setPadding(pad, pad, pad, 0);
            time = new TextView(context);
            time.setGravity(Gravity.CENTER);
            time.setTextSize(12);
            root.addView(time, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            leftAvatar = new AvatarView(context);
            rightAvatar = new AvatarView(context);
            content = new FrameLayout(context);
            content.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
            line.addView(leftAvatar);
            line.addView(content);
            line.addView(rightAvatar);
        }

        @Override
        public void addMessageContentView(View view) {
            content.addView(view);
        }

        void bind(final int index) {
            final MessageInfo info = messages.get(index);
            V2TIMMessage message = info.getTimMessage();
            boolean self = info.isSelf();
            long previous = index > 0 ? messages.get(index - 1).getTimMessage().getTimestamp() : 0;
            time.setVisibility(index == 0 || message.getTimestamp() - previous >= 300 ? View.VISIBLE : View.GONE);
            time.setText(timeText(message.getTimestamp()));
            time.setTextColor(timeFontColor);

            line.setGravity(self ? Gravity.END : Gravity.START);
            int width = ScreenUtil.getPxByDp(avatarSizeDp[0]);
            int height = ScreenUtil.getPxByDp(avatarSizeDp[1]);
            int gap = ScreenUtil.getPxByDp(8);
            for (AvatarView avatar : new AvatarView[]{leftAvatar, rightAvatar}) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.setMargins(avatar == leftAvatar ? 0 : gap, 0, avatar == leftAvatar ? gap : 0, 0);
                avatar.setLayoutParams(params);
                avatar.setName(senderName(message));
                avatar.setRadius(avatarRadius < 0 ? width / 2 : avatarRadius);
                avatar.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onUserIconClick(v, index + 1, info);
                    }
                });
            }
            leftAvatar.setVisibility(self ? View.GONE : View.VISIBLE);
            rightAvatar.setVisibility(self ? View.VISIBLE : View.GONE);
            leftAvatar.setVague(vague);

            content.removeAllViews();
            content.setBackground(bubble(self));
            LinearLayout.LayoutParams contentParams =
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            content.setLayoutParams(contentParams);
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && customDrawListener != null) {
                customDrawListener.onDraw(this, info);
            } else {
                TextView text = new TextView(itemView.getContext());
                text.setTextSize(fontSizeSp);
                text.setTextColor(self ? rightFontColor : leftFontColor);
                text.setMaxWidth(itemView.getResources().getDisplayMetrics().widthPixels * 2 / 3);
                text.setText(message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                        ? message.getTextElem().getText()
                        : message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                        ? message.getCustomElem().getDescription() : "");
                content.addView(text);
            }
            content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, index + 1, info);
                } else {
                    showItemPopMenu(index, info, v);
                }
                return true;
            });
        }
    }

    private final class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            // The kit's own message adapter counts one extra loading row at position 0, so its
            // item count is the message count plus one; this stub has no such row and counts only
            // the messages, and bind adds 1 to the positions it passes to the listener so they
            // still follow the kit's numbering.
            return messages.size();
        }
    }
}
