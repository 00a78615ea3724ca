/*
 * Bottom popup that hosts an EmojiFragment inside rl_emoji and relays its emoji clicks, deletes,
 * sends and GIF picks to one caller-supplied listener. onCreate finds the container and then
 * commits the fragment into it, reusing the cached FragmentManager and fragment once they exist.
 * The popup height comes from the constructor argument or, when that is zero, half the app height.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.emoji.Emoji;
import com.ralvarel.schoolfun.emoji.EmojiFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.lxj.xpopup.util.XPopupUtils;

public class ReleaseEmojiPopup extends BaseBottomPopup {
    public RelativeLayout rl_emoji;
    private EmojiFragment mEmojiFragment;
    /**
     * This must be an AppCompatActivity, because showEmojiFragment casts it to get the support
     * FragmentManager.
     */
    public Context mContext;
    private FragmentManager mFragmentManager;
    private EmojiFragment.EmojiClickListener listener;

    /**
     * Returns this so the call can be chained right after construction.
     */
    public ReleaseEmojiPopup setListener(EmojiFragment.EmojiClickListener listener) {
        this.listener = listener;
        return this;
    }

    public ReleaseEmojiPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Zero, the value left by the one-argument constructor, makes getMaxHeight fall back to half
     * the app height.
     */
    public int height;
    public ReleaseEmojiPopup(@NonNull Context context,int height) {
        super(context);
        this.mContext = context;
        this.height = height;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        showEmojiFragment();
    }

    /**
     * 初始化View
     */
    private void initView() {
        rl_emoji = findViewById(R.id.rl_emoji);
    }

    /**
     * 显示表情键盘
     */
    private void showEmojiFragment() {
        // Both are created once and kept, so a repeated onCreate replaces the container with the
        // same fragment instance.
        if (mFragmentManager == null) {
            AppCompatActivity activity = (AppCompatActivity) mContext;
            mFragmentManager = activity.getSupportFragmentManager();
        }
        if (mEmojiFragment == null) {
            mEmojiFragment = EmojiFragment.getInstance(false);
        }
        rl_emoji.setVisibility(VISIBLE);
        // The wrapper reads listener on each event instead of capturing it. A listener set after
        // the popup is shown still receives events, and a null listener silently drops them.
        mEmojiFragment.setmListener(new EmojiFragment.EmojiClickListener() {
            @Override
            public void click(Emoji emoji) {
                if (listener != null) {
                    listener.click(emoji);
                }
            }

            @Override
            public void delete() {
                if (listener != null) {
                    listener.delete();
                }
            }

            @Override
            public void send() {
                if (listener != null) {
                    listener.send();
                }
            }

            @Override
            public void gifClick(String url) {
                if (listener != null) {
                    listener.gifClick(url);
                }
            }
        });
        // Allowing state loss keeps the commit from throwing if the activity has already saved its
        // state.
        mFragmentManager.beginTransaction().replace(R.id.rl_emoji, mEmojiFragment).commitAllowingStateLoss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public int getMaxHeight() {
        // Example: a height of 0 with an app height of 1800 px gives 900 px.
        return height != 0 ? height : (int) (XPopupUtils.getAppHeight(getContext()) * 0.5f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_release_emoji_pop;
    }
}
