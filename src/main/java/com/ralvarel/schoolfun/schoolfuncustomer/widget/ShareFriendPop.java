/*
 * Bottom popup that lists people the user can invite into a voice room and reports each invite to
 * a listener. On creation it binds the views, sets up the adapter, then requests the match user
 * list. The ids and intimacy values from that list go to the shared ConversationManagerKit. The
 * conversation ids it loads are resolved to user profiles through the TRTCVoiceRoom passed to the
 * constructor, and those profiles fill the list. Error responses along this chain, and an empty
 * profile list, swap the list for the empty view. Tapping a row's invite button disables it and
 * hands that row's user id to the OnSendCustomMessageListener.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.MatchRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.ShareFriendAdapter;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ShareFriendPop extends BaseBottomPopup {
    private TextView tvShareWechat;
    private TextView tvShareWechatMoments;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private ShareFriendAdapter mAdapter;
    /**
     * Voice room used only to look up profiles for the loaded conversation ids; it is set once by
     * the constructor.
     */
    private TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * Optional: when it is null, tapping invite still changes the button's look but sends nothing.
     */
    private OnSendCustomMessageListener onSendCustomMessageListener;

    @Override
    public int getMaxHeight() {
        // Caps the popup at 65 percent of the app height, e.g. an app height of 2000 px gives
        // (int)(2000 * 0.65) = 1300 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    public ShareFriendPop(@NonNull Context context,TRTCVoiceRoom mTRTCVoiceRoom) {
        super(context);
        this.mTRTCVoiceRoom=mTRTCVoiceRoom;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_share_friend_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views must be looked up before the adapter is built and before the request starts,
        // because the adapter and all later callbacks use recyclerView and emptyView.
        initView();
        initRecyclerView();
        initData();
    }

    private void initView() {
        tvShareWechat = findViewById(R.id.tv_wechat);
        tvShareWechatMoments = findViewById(R.id.tv_wechat_moments);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
    }

    private void initRecyclerView() {
        mAdapter = new ShareFriendAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only the invite button inside a row reacts; other child clicks are ignored.
                if (childView.getId() == R.id.btn_invite_anchor) {
                    // 邀请主播
                    ((TextView)childView).setBackgroundResource(R.drawable.trtcvoiceroom_bg_def_item);
                    ((TextView)childView).setTextColor(ContextCompat.getColor(getContext(),R.color.color_FF6C3A_80));
                    ((TextView)childView).setText("已邀请");
                    // Disabling the button blocks further taps on it, so one press on that view
                    // sends at most one invite.
                    childView.setEnabled(false);
                    if (onSendCustomMessageListener!=null){
                        // The user id comes from the adapter item at the clicked position, i.e.
                        // from the profile list set in getUserInfoList.
                        onSendCustomMessageListener.sendCustomRoomMessage(mAdapter.getItem(position).userId);
                    }
                }
            }
        });
    }

    private void initData() {
        // Requests the match user list with a null argument; all later loading starts from this
        // callback.
        new MatchRequest().getMatchUserList(null, new RequestCallBack() {
            @Override
            public void onSuccess(@NonNull BaseData baseData) {
                MatchUserListData matchUserListData = (MatchUserListData) baseData;
                // If the cast result is null, neither view's visibility is changed.
                if (matchUserListData != null) {
                    if (matchUserListData.getCode() == 200) {
                        // Both lists are filled in step, so index i of idList and intimacyList
                        // describe the same match user; null or empty data leaves both empty and
                        // loading still goes on.
                        ArrayList<String> idList = new ArrayList<>();
                        List<Integer> intimacyList = new ArrayList<>();
                        if (matchUserListData.getData() != null && matchUserListData.getData().size() > 0) {
                            for (int i = 0; i < matchUserListData.getData().size(); i++) {
                                idList.add(matchUserListData.getData().get(i).getId());
                                intimacyList.add(matchUserListData.getData().get(i).getIntimacy());
                            }
                        }

                        initDefault(idList, intimacyList, new ConversationProvider());

                        // The list is shown right away; the later conversation and profile
                        // callbacks may still switch to the empty view.
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        // Any code other than 200 is handed to CodeProcess, and the empty view is
                        // shown.
                        CodeProcess.process(getContext(), matchUserListData);

                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(@NonNull BaseData baseData, @NonNull Throwable throwable) {
                // The failed response is not used; a fixed code 501 with a retry message is passed
                // to CodeProcess instead.
                CodeProcess.process(getContext(), new BaseData(501, "请求错误，请稍后重试"));

                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initDefault(final ArrayList<String> idList, List<Integer> intimacyList,final ConversationProvider provider) {        //给Manager传入默认加载会话界面

        // The provider and both lists are stored on the ConversationManagerKit singleton before
        // loadConversation is called, so they are that singleton's state rather than this popup's.
        ConversationManagerKit.getInstance().setmDefaultProvider(provider);

        ConversationManagerKit.getInstance().setIdList(idList);
        ConversationManagerKit.getInstance().setIntimacyList(intimacyList);


        //加载会话列表数据
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Treats the loaded data as a ConversationProvider and collects the id of each
                // conversation in its data source, in source order.
                ConversationProvider provider = (ConversationProvider) data;
                List<String> userids = new ArrayList<>();
                for (ConversationInfo conversationInfo : provider.getDataSource()) {
                    userids.add(conversationInfo.getId());
                }

                getUserInfoList(userids);
            }

            @Override
            public void onError(String module, final int errCode, String errMsg) {

                // The error module, code and message are not shown; only the empty view appears.
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getUserInfoList(List<String> userids) {
        mTRTCVoiceRoom.getUserInfoList(userids, new TRTCVoiceRoomCallback.UserListCallback() {
            @Override
            public void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list) {
                // The code and message are not checked. A non-empty list alone counts as success
                // and replaces the adapter's data, while a null or empty list shows the empty
                // view.
                if (list != null && list.size() > 0) {
                    mAdapter.setData(list);
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setOnSendCustomMessageListener(OnSendCustomMessageListener onSendCustomMessageListener) {
        this.onSendCustomMessageListener = onSendCustomMessageListener;
    }

    // 定义自定义消息发送接口
    public interface OnSendCustomMessageListener {
        /**
         * Called with the user id of the row whose invite button was tapped.
         */
        void sendCustomRoomMessage(String userid);
    }
}
