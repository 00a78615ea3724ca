package com.ralvarel.schoolfun.schoolfuncustomer.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseFragment;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserListData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.MessageFragmentBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper.ConversationLayoutHelper;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Constants;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页（首页第三个 tab）：评论、赞、@我的 未读数，匹配消息、社团通知入口，
 * 下面是聊天会话列表（不含匹配的会话，它们在匹配消息里）。
 * The badges come from GET /app/message (the view model also posts SYSTEM_UNREAD_COUNT); the IM
 * unread total goes to the main screen as IM_UNREAD_COUNT.
 */
public class MessageFragment extends BaseFragment {
    private static final String TAG = MessageFragment.class.getSimpleName();
    /**
     * Conversations read per call when counting unread messages.
     */
    private static final int CONVERSATION_PAGE = 100;

    private MessageFragmentViewModel mViewModel;
    private AppViewModel mAppViewModel;
    private MessageFragmentBinding mBinding;
    /**
     * The list's rows: every conversation except those with matched users.
     */
    private ConversationProvider mProvider;
    /**
     * The matched users' ids, whose conversations belong to 匹配消息.
     */
    private final ArrayList<String> mMatchIds = new ArrayList<>();
    private final ArrayList<Integer> mIntimacyList = new ArrayList<>();

    /**
     * Every change of the conversation rows (a new message, a read chat) recounts the unread
     * messages.
     */
    private final RecyclerView.AdapterDataObserver mListObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            countUnread();
        }
    };

    @Override
    public void initViewModel() {
        mViewModel = getFragmentScopeViewModel(MessageFragmentViewModel.class);
        mAppViewModel = getApplicationScopeViewModel(AppViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.message_fragment, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.appVM, mAppViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = (MessageFragmentBinding) getBinding();
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        initConversation();
        observe();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * The main screen shows and hides its tabs, which does not resume them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        mViewModel.getUnReadCount();
        mViewModel.getMatchUserList(null);
    }

    private void initConversation() {
        //隐藏标题栏
        mBinding.conversationLayout.getTitleBar().setVisibility(View.GONE);
        ConversationLayoutHelper.customizeConversation(mBinding.conversationLayout);
        mBinding.conversationLayout.getConversationList().setOnItemClickListener((itemView, position, info) ->
                startChatActivity(info));
        RecyclerView.Adapter<?> adapter = mBinding.conversationLayout.getConversationList().getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mListObserver);
        }
        mProvider = new ConversationProvider();
        // Until the match list arrives no conversation is left out.
        showConversations();
    }

    /**
     * (Re)loads the list without the matched users' conversations.
     */
    private void showConversations() {
        mBinding.conversationLayout.initDefault(new ArrayList<>(mMatchIds), new ArrayList<>(mIntimacyList), false, mProvider);
    }

    private void observe() {
        mViewModel.getmUnReadCount().observe(getViewLifecycleOwner(), data -> {
            // The view model has already filled the badges; only errors are left.
            if (data.getCode() != 200) {
                CodeProcess.process(mActivity, data);
            }
        });
        mViewModel.getmMatchUserList().observe(getViewLifecycleOwner(), this::onMatchUserList);
    }

    private void onMatchUserList(MatchUserListData data) {
        if (data.getCode() == 200) {
            mMatchIds.clear();
            mIntimacyList.clear();
            if (data.getData() != null) {
                // Both lists are filled in the same pass, so intimacyList[i] belongs to idList[i].
                for (MatchUserListData.DataBean item : data.getData()) {
                    mMatchIds.add(item.getId());
                    mIntimacyList.add(item.getIntimacy());
                }
            }
        } else {
            // The ids of the last good answer stay in use; the unread request reports errors.
            Logger.w(TAG, "match list: " + data.getCode() + " " + data.getMsg());
        }
        showConversations();
    }

    /**
     * Counts the unread messages of all conversations: those with matched users go to the 匹配消息
     * badge, the total to the main screen's message badge.
     */
    private void countUnread() {
        if (mProvider != null) {
            mViewModel.message_list_size.set(mProvider.getDataSource().size());
        }
        countUnread(0, 0, 0);
    }

    private void countUnread(long nextSeq, final int total, final int match) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, CONVERSATION_PAGE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        int allUnread = total;
                        int matchUnread = match;
                        for (V2TIMConversation conversation : result.getConversationList()) {
                            allUnread += conversation.getUnreadCount();
                            if (conversation.getUserID() != null && mMatchIds.contains(conversation.getUserID())) {
                                matchUnread += conversation.getUnreadCount();
                            }
                        }
                        if (!result.isFinished() && !result.getConversationList().isEmpty()) {
                            countUnread(result.getNextSeq(), allUnread, matchUnread);
                            return;
                        }
                        showUnread(allUnread, matchUnread);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Logger.w(TAG, "conversation list: " + code + " " + desc);
                    }
                });
    }

    private void showUnread(int allUnread, int matchUnread) {
        mViewModel.matchs.set(matchUnread);
        mViewModel.match_String.set(matchUnread > 99 ? "99+" : String.valueOf(matchUnread));
        EventBus.getDefault().post(new EventMessage(EventMessage.IM_UNREAD_COUNT, allUnread));
    }

    /**
     * 启动聊天界面
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        if (conversationInfo == null) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        // The first icon is the avatar, or none.
        chatInfo.setFaceurl(conversationInfo.getIconUrlList().size() > 0
                ? conversationInfo.getIconUrlList().get(0).toString() : "");

        Intent intent = new Intent(mActivity, ChatActivity.class);
        intent.putExtra(Constants.chatinfo, chatInfo);
        intent.putExtra(ChatActivity.flag_type, ChatActivity.type_default);
        startActivity(intent);
    }

    private void openMessageList(String type) {
        Intent intent = new Intent(mActivity, MessageListActivity.class);
        intent.putExtra(MessageListActivity.INPUT_TYPE, type);
        startActivity(intent);
    }

    /**
     * 1004: a push arrived, so there may be new comments, likes or mentions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        if (eventMessage.getType() == EventMessage.REFRESH_MESSAGE_UNREAD) {
            mViewModel.getUnReadCount();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (mBinding != null) {
            RecyclerView.Adapter<?> adapter = mBinding.conversationLayout.getConversationList().getAdapter();
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(mListObserver);
            }
        }
        mBinding = null;
        super.onDestroyView();
    }

    public class ClickProxy {
        //评论
        public void comment() {
            openMessageList(MessageListActivity.type_comment);
        }

        //赞
        public void like() {
            openMessageList(MessageListActivity.type_like);
        }

        //@我的
        public void atMe() {
            openMessageList(MessageListActivity.type_at);
        }

        //匹配消息
        public void match() {
            goToActivity(MatchListActivity.class);
        }

        //社团通知
        public void club() {
            goToActivity(MessageClubListActivity.class);
        }
    }
}
