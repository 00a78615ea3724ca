// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.component.AvatarView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The conversation rows of a provider: avatar with an unread count, title, last message text and
 * time. The avatar of a peer whose intimacy the app gave as below 20 is blurred.
 */
public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    private ConversationProvider provider;
    private int topTextSizeSp = 16;
    private int bottomTextSizeSp = 13;
    private int dateTextSizeSp = 12;
    private int avatarRadius = -1;
    private boolean unreadDotDisabled;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter());
        setBackgroundColor(Color.WHITE);
    }

    /** Shows provider's rows and follows its changes (used by ConversationLayout). */
    public void setProvider(ConversationProvider provider) {
        this.provider = provider;
        provider.setOnChanged(this::refresh);
        refresh();
    }

    public void setItemTopTextSize(int size) {
        topTextSizeSp = size;
        refresh();
    }

    public void setItemBottomTextSize(int size) {
        bottomTextSizeSp = size;
        refresh();
    }

    public void setItemDateTextSize(int size) {
        dateTextSizeSp = size;
        refresh();
    }

    /** Avatar corner radius in pixels; large values give circles. */
    public void setItemAvatarRadius(int radius) {
        avatarRadius = radius;
        refresh();
    }

    public void disableItemUnreadDot(boolean disable) {
        unreadDotDisabled = disable;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    private void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private static String dateText(long seconds) {
        if (seconds <= 0) {
            return "";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000);
        Calendar now = Calendar.getInstance();
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    private final class Holder extends ViewHolder {
        final AvatarView avatar;
        final TextView unread;
        final TextView title;
        final TextView message;
        final TextView date;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = ScreenUtil.getPxByDp(12);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            FrameLayout avatarBox = new FrameLayout(context);
            int size = ScreenUtil.getPxByDp(48);
            avatar = new AvatarView(context);
            avatarBox.addView(avatar, new FrameLayout.LayoutParams(size, size));
            unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setTextSize(10);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(ScreenUtil.getPxByDp(16));
            unread.setPadding(ScreenUtil.getPxByDp(4), 0, ScreenUtil.getPxByDp(4), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.parseColor("#F5222D"));
            badge.setCornerRadius(ScreenUtil.getPxByDp(8));
            unread.setBackground(badge);
            avatarBox.addView(unread, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    ScreenUtil.getPxByDp(16), Gravity.TOP | Gravity.END));
            LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(size + ScreenUtil.getPxByDp(4), size);
            boxParams.setMargins(0, 0, pad, 0);
            row.addView(avatarBox, boxParams);

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(context);
            title.setTextColor(Color.parseColor("#222222"));
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            message = new TextView(context);
            message.setTextColor(Color.parseColor("#888888"));
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(title);
            texts.addView(message);
            row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

            date = new TextView(context);
            date.setTextColor(Color.parseColor("#AAAAAA"));
            row.addView(date, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        void bind(final int position) {
            final ConversationInfo info = provider.getDataSource().get(position);
            avatar.setName(info.getTitle());
            avatar.setRadius(avatarRadius < 0 ? ScreenUtil.getPxByDp(24) : avatarRadius);
            avatar.setVague(info.getIntimacy() >= 0 && info.getIntimacy() < 20);
            unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            unread.setVisibility(!unreadDotDisabled && info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            title.setText(info.getTitle());
            title.setTextSize(topTextSizeSp);
            message.setText(info.getLastMessageText());
            message.setTextSize(bottomTextSizeSp);
            date.setText(dateText(info.getLastMessageTime()));
            date.setTextSize(dateTextSizeSp);
            itemView.setBackgroundColor(info.isTop() ? Color.parseColor("#F3F6FA") : Color.WHITE);
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, info);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.OnItemLongClick(v, position, info);
                    return true;
                }
                return false;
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
            return provider == null ? 0 : provider.getDataSource().size();
        }
    }
}
