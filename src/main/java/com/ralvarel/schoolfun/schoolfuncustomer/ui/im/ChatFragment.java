/*
 * Runs a one-to-one chat screen from the ChatInfo in its arguments, using the activity-scoped
 * ChatViewModel for intimacy and follow state. onViewCreated reads the chat, builds the title, the
 * intimacy header with its three-page level pager and the chat panel, starts observing, then asks
 * getClose for intimacy. Intimacy results move the heart icon and pager page; a follow tap goes
 * through follow and onFollowResult, with pendingFollows allowing one request at a time. A gift
 * listener is attached in onResume and removed in onPause, and onDestroyView undoes the follow
 * callback, the chat panel and the event-bus registration.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.viewpager.widget.PagerAdapter;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseFragment;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.IntimacyData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ChatFragmentBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage.CustomGiftMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper.ChatLayoutHelper;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Constants;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SVGAUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单聊页面（chat_type 0）：标题栏显示对方昵称和关注按钮，顶部显示双方头像和亲密度，
 * 点“展开”看亲密度等级说明；下面是聊天面板，输入栏的礼物按钮打开礼物弹框。
 * The arguments carry the ChatInfo under "chatInfo"; the view model is ChatActivity's.
 */
public class ChatFragment extends BaseFragment {
    /**
     * Log tag for the missing-chat error.
     */
    private static final String TAG = ChatFragment.class.getSimpleName();

    /**
     * Intimacy levels explained in the expanded panel, as in IntimacyPop.
     */
    private static final int[] LEVELS = {20, 50, 80};

    /**
     * getDataBindingConfig hands it to the layout as vm, so it must be set before that call.
     */
    private ChatViewModel mViewModel;
    /**
     * Set in onViewCreated and cleared in onDestroyView; showFollow returns early while it is
     * null.
     */
    private ChatFragmentBinding mBinding;
    /**
     * Null when the arguments lack a chat; follow, onResume and the event handler each check it.
     */
    private ChatInfo mChatInfo;
    /**
     * Cleared after exitChat; the gift listener treats null as no panel to play on.
     */
    private ChatLayout mChatLayout;
    /**
     * The same bean is edited and set again on the title whenever the follow text changes.
     */
    private BaseTitleBean mTitleBean;
    /**
     * Created only after the chat check passes, so onPause tests it for null.
     */
    private GiftSimpleMessageListener giftSimpleMessageListener;//消息监听
    /**
     * The follow value a request in flight asks for (1 follow, 0 unfollow), or -1 when none is in
     * flight; the shared LiveData replays its last value, which must not toggle the state again.
     */
    private int pendingFollows = -1;

    /**
     * Any property change on isFollow re-renders the title text; registered in initTitle and
     * removed in onDestroyView.
     */
    private final Observable.OnPropertyChangedCallback followCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showFollow();
        }
    };

    @Override
    public void initViewModel() {
        // ChatActivity's instance, so the activity and this fragment see the same intimacy.
        mViewModel = getActivityScopeViewModel(ChatViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout gets the view model as vm and a ClickProxy as click, which swaps the small
        // and big header views.
        return new DataBindingConfig(R.layout.chat_fragment, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding built from chat_fragment by the base class.
        mBinding = (ChatFragmentBinding) getBinding();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key leaves mChatInfo null, which the next check catches.
            mChatInfo = (ChatInfo) bundle.getSerializable(Constants.chatinfo);
        }
        // Without a chat there is nothing to show or load.
        if (mChatInfo == null || TextUtils.isEmpty(mChatInfo.getId())) {
            Logger.e(TAG, "no chatInfo");
            // The early return skips EventBus registration and listener creation, so later
            // lifecycle methods must cope with those being absent.
            return;
        }

        // Registered only once a chat is known; onDestroyView checks isRegistered, which covers
        // the early-return case.
        EventBus.getDefault().register(this);
        giftSimpleMessageListener = new GiftSimpleMessageListener();

        initTitle();
        initHead();
        initChatLayout();
        observe();

        // Asks for intimacy and follow state; the answer comes back through getCloseData, observed
        // just above.
        mViewModel.getClose(mChatInfo.getId());
    }

    private void initTitle() {
        // A null or empty chat name falls back to the chat id.
        String name = TextUtils.isEmpty(mChatInfo.getChatName()) ? mChatInfo.getId() : mChatInfo.getChatName();
        // Starts with the follow text; showFollow replaces it to match isFollow.
        mTitleBean = new BaseTitleBean(name, getString(R.string.follow));
        mBinding.layoutTitle.setBase(mTitleBean);
        // The title's right text is the follow button; back closes the chat as on every screen.
        mBinding.layoutTitle.setTitleclick(((BaseActivity) mActivity).new TitleClick() {
            @Override
            public void rightTextCLick() {
                follow();
            }
        });
        // Fires only on later changes, hence the direct showFollow call right after.
        mViewModel.isFollow().addOnPropertyChangedCallback(followCallback);
        showFollow();
    }

    private void showFollow() {
        // mTitleBean is null before initTitle and mBinding after onDestroyView; either way there
        // is nothing to update.
        if (mTitleBean == null || mBinding == null) {
            return;
        }
        // For example isFollow true shows the unfollow text, so the button offers the opposite
        // action.
        mTitleBean.setTitleRight(getString(mViewModel.isFollow().get() ? R.string.unfollow : R.string.follow));
        // The bean is set again after the change so the title binding receives the new text.
        mBinding.layoutTitle.setBase(mTitleBean);
    }

    private void initHead() {
        UserData.DataBean user = SPUtil.getUser(mActivity);
        // No stored user gives an empty left avatar URL.
        mViewModel.getImgL().set(user == null ? "" : user.getAvatar_url());
        // A null face URL becomes an empty string.
        mViewModel.getImgR().set(mChatInfo.getFaceurl() == null ? "" : mChatInfo.getFaceurl());

        // Small bar first; the panel opens with 展开.
        mBinding.layoutSmall.setVisibility(View.VISIBLE);
        // Exactly one of the two header views is visible at a time; ClickProxy keeps that rule.
        mBinding.layoutBig.setVisibility(View.GONE);
        // Called before the adapter exists, so only the heart is set here; the pager step is
        // skipped until later results arrive.
        showHeart();

        ArrayList<View> pages = new ArrayList<>();
        // One page per level in LEVELS order, so page i matches LEVELS[i].
        for (int level : LEVELS) {
            pages.add(getLevelPage(level));
        }
        mBinding.viewPager.setAdapter(new LevelAdapter(pages));
        // The indicator follows the pager's page changes.
        mBinding.indicator.setViewPager(mBinding.viewPager);
    }

    /**
     * One page of the level explanation: the level's heart, "亲密度达到20%" and what it means.
     */
    private View getLevelPage(int level) {
        LinearLayout page = new LinearLayout(mActivity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);

        ImageView icon = new ImageView(mActivity);
        // The same icon helper as the big heart, given the level's threshold instead of the
        // current intimacy.
        MatchChatFragment.imageSource(icon, level);
        // A 30dp square, converted to pixels.
        int size = CommonUtils.dip2px(mActivity, 30);
        page.addView(icon, new LinearLayout.LayoutParams(size, size));

        TextView title = new TextView(mActivity);
        // The format string receives the level with a percent sign, e.g. "50%" for level 50.
        title.setText(String.format(getString(R.string.intimacy20), level + "%"));
        title.setTextSize(15);
        title.setTextColor(ContextCompat.getColor(mActivity, R.color.black_3a));
        title.setGravity(Gravity.CENTER);
        page.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView desc = new TextView(mActivity);
        // Only 20 and 50 are matched; 80 and any other value get the 80 text.
        if (level == 20) {
            desc.setText(R.string.intimacy20_desc);
        } else if (level == 50) {
            desc.setText(R.string.intimacy50_desc);
        } else {
            desc.setText(R.string.intimacy80_desc);
        }
        desc.setTextSize(13);
        desc.setTextColor(ContextCompat.getColor(mActivity, R.color.circle_black_40));
        desc.setGravity(Gravity.CENTER);
        int pad = CommonUtils.dip2px(mActivity, 16);
        // 16dp left and right, 4dp on top, none at the bottom.
        desc.setPadding(pad, CommonUtils.dip2px(mActivity, 4), pad, 0);
        page.addView(desc, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return page;
    }

    /**
     * The heart between the big avatars follows the intimacy band, and the pager opens on the
     * highest level reached.
     */
    private void showHeart() {
        // Parsed fresh from the view model each time, so it reflects the latest getClose result.
        int intimacy = getIntimacy();
        MatchChatFragment.imageSource(mBinding.imgHeartBig, intimacy);
        int page = 0;
        // Keeps the last index whose threshold is reached: 65 passes 20 and 50, giving page 1; 90
        // gives page 2; anything below 20 stays on page 0.
        for (int i = 0; i < LEVELS.length; i++) {
            if (intimacy >= LEVELS[i]) {
                page = i;
            }
        }
        // The adapter is null on the first call from initHead, so the page is not set then.
        if (mBinding.viewPager.getAdapter() != null) {
            mBinding.viewPager.setCurrentItem(page);
        }
    }

    /**
     * The server sends intimacy as text ("35", or "35.5"); anything unreadable counts as 0.
     */
    private int getIntimacy() {
        String intimacy = mViewModel.getIntimacy().get();
        if (TextUtils.isEmpty(intimacy)) {
            return 0;
        }
        try {
            // The cast truncates toward zero, e.g. "35.5" becomes 35; negative values are not
            // clamped.
            return (int) Double.parseDouble(intimacy);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initChatLayout() {
        // 从布局文件中获取聊天面板组件
        mChatLayout = mBinding.chatLayout;
        // Default setup comes first; setChatInfo then points the panel at this conversation.
        mChatLayout.initDefault();
        // 传入聊天信息
        mChatLayout.setChatInfo(mChatInfo);
        // The fragment's own title bar shows the name, so the panel's is hidden.
        mChatLayout.getTitleBar().setVisibility(View.GONE);

        // 消息列表、礼物按钮等的定制
        ChatLayoutHelper helper = new ChatLayoutHelper(mActivity);
        // The helper applies the message list and input customisations, including the gift button.
        helper.customizeChatLayout(mChatLayout);

        // 动态权限回调
        mChatLayout.getInputLayout().setRequestPermissionListener(new InputLayout.onRequestPermissionListener() {
            @Override
            public void onRequest(final String permission) {
                // The request is made on behalf of this fragment.
                PermissionX.init(ChatFragment.this)
                        .permissions(permission)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                // Only the camera gets a follow-up; for any other granted
                                // permission nothing is started here.
                                if (permission.equals(Manifest.permission.CAMERA)) {
                                    // 如果是动态申请相机权限，则调用开启相机
                                    mChatLayout.getInputLayout().startCamera();
                                }
                            } else {
                                // On denial a confirm dialog offers to open the app's settings;
                                // the cancel action is null, so cancelling only closes it.
                                new XPopup.Builder(mActivity)
                                        .asConfirm(getString(R.string.common_dialog_title), getString(R.string.title_permission),
                                                getString(R.string.common_cancel),
                                                getString(R.string.common_setting),
                                                () -> CommonUtils.goToSetting(mActivity), null, false, R.layout.layout_common_pop)
                                        .show();
                            }
                        });
            }
        });
    }

    private void observe() {
        // Observers use the view's lifecycle, so they stop with the view and are added again each
        // time it is created.
        mViewModel.getCloseData().observe(getViewLifecycleOwner(), closeData -> {
            // The view model has already put intimacy and follow into its fields.
            if (closeData.getCode() == 200) {
                // Only the heart and pager change here; a follow change reaches the title through
                // followCallback.
                showHeart();
            } else {
                // Any code other than 200 is handed to CodeProcess.
                CodeProcess.process(mActivity, closeData);
            }
        });
        // Results are filtered by pendingFollows in onFollowResult.
        mViewModel.getFollowResult().observe(getViewLifecycleOwner(), this::onFollowResult);
    }

    private void follow() {
        // One request at a time: taps while a request is in flight are dropped.
        if (pendingFollows != -1 || mChatInfo == null) {
            return;
        }
        // Asks for the opposite of the current state: following gives 0, not following gives 1.
        pendingFollows = mViewModel.isFollow().get() ? 0 : 1;
        mViewModel.follow(mChatInfo.getId(), pendingFollows);
    }

    private void onFollowResult(BaseData data) {
        // With nothing pending or no data there is nothing to apply.
        if (pendingFollows == -1 || data == null) {
            return;
        }
        boolean follows = pendingFollows == 1;
        // Reset before checking the code, so the next tap works whatever the outcome.
        pendingFollows = -1;
        if (data.getCode() == 200) {
            // Only a 200 changes local state, which updates the title through followCallback.
            mViewModel.isFollow().set(follows);
            ToastUtils.getInstanc(mActivity).showToast(getString(follows ? R.string.follow_success : R.string.unfollow_success));
        } else if (data.getCode() == 501) {
            ToastUtils.getInstanc(mActivity).showToast(getString(follows ? R.string.follow_fail : R.string.unfollow_fail));
        } else {
            CodeProcess.process(mActivity, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener was never created when onViewCreated returned early.
        if (mChatInfo == null) {
            return;
        }
        // Only while this chat is in front does a received gift play its animation.
        V2TIMManager.getInstance().addSimpleMsgListener(giftSimpleMessageListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message still playing when the screen leaves the front.
        AudioPlayer.getInstance().stopPlay();
        // Null when onViewCreated returned early.
        if (giftSimpleMessageListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(giftSimpleMessageListener);
        }
    }

    @Override
    public void onDestroyView() {
        // Removed before mBinding is cleared, so no late callback reaches a released view.
        mViewModel.isFollow().removeOnPropertyChangedCallback(followCallback);
        if (null != mChatLayout) {
            // exitChat first, then null so the gift listener sees no panel.
            mChatLayout.exitChat();
            mChatLayout = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Marks the view as gone for showFollow.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * A websocket intimacy change for this chat reloads the intimacy shown at the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Other event types, or a fragment with no chat, are ignored.
        if (event.getType() != EventMessage.WEBSOCKET_INTIMACY || mChatInfo == null) {
            return;
        }
        // A missing or empty payload leaves intimacyData or its data null, which the next check
        // skips.
        IntimacyData intimacyData = GsonUtils.fromJson(event.getData(), IntimacyData.class);
        // Only a change for this chat id triggers a reload; the pushed value itself is not
        // applied, getClose fetches it again.
        if (intimacyData != null && intimacyData.getData() != null
                && mChatInfo.getId().equals(intimacyData.getData().getChat_id())) {
            mViewModel.getClose(mChatInfo.getId());
        }
    }

    /**
     * Bound as click; each method swaps the small and big header views so exactly one stays
     * visible.
     */
    public class ClickProxy {
        /**
         * 展开：亲密度面板
         */
        public void smallClick() {
            // Hides the small bar and shows the level panel.
            mBinding.layoutSmall.setVisibility(View.GONE);
            mBinding.layoutBig.setVisibility(View.VISIBLE);
        }

        /**
         * 收起
         */
        public void bigClick() {
            // Reverses smallClick.
            mBinding.layoutBig.setVisibility(View.GONE);
            mBinding.layoutSmall.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The expanded panel's pages, all built up front.
     */
    private static class LevelAdapter extends PagerAdapter {
        /**
         * The pages are built once and reused; the same view objects are added and removed as the
         * pager scrolls.
         */
        private final ArrayList<View> views;

        LevelAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view itself is the page key, so isViewFromObject compares identity.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removed from the container but kept in the list for reuse.
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    //收到对方的礼物时播放礼物动画
    public class GiftSimpleMessageListener extends V2TIMSimpleMsgListener {
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            // The base call comes first; the checks below decide whether to play anything.
            super.onRecvC2CCustomMessage(msgID, sender, customData);
            // Gifts from other chats are not played here.
            if (mChatLayout == null || sender == null || !mChatInfo.getId().equals(sender.getUserID())) {
                return;
            }
            CustomGiftMessage customGift;
            try {
                // The payload is read as UTF-8 JSON; any parse error drops the message quietly.
                customGift = new Gson().fromJson(new String(customData, StandardCharsets.UTF_8), CustomGiftMessage.class);
            } catch (Exception e) {
                return;
            }
            // Messages without a gift or without an animation URL are ignored.
            if (null == customGift || null == customGift.getGift() || TextUtils.isEmpty(customGift.getGift().getSvgaUrl())) {
                return;
            }
            try {
                // The animation is shown over the chat panel's parent view.
                SVGAUtils.showSVGA(getContext(), customGift.getGift().getSvgaUrl(), mChatLayout.getParent());
            } catch (MalformedURLException e) {
                // A bad URL is only logged; no animation plays.
                e.printStackTrace();
            }
        }
    }
}
