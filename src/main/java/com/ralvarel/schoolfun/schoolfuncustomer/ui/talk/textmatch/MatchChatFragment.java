/*
 * Runs a matched-user chat screen: a Tencent IM chat panel under a header with the other user's
 * greeting photos, school, constellation, tags and an intimacy level that unlocks features.
 * Profile data comes first from the fragment arguments, then from the view model's user-data
 * LiveData, and both pass through putData, which fills observable fields that the data-bound
 * layout reads. onResume rebuilds the chat panel from the "chatInfo" argument and attaches a gift
 * listener that onPause detaches. EventBus intimacy events refetch the profile, and a matching
 * understanding event moves the user to ChatActivity and closes this screen.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.IntimacyData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.QuestionData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UnderstandingData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.MatchChatFragmentBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage.CustomAskMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage.CustomGiftMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper.ChatLayoutHelper;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.BlackPopUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ImageLoader;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SVGAUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.IntimacyPop;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.QuestionPop;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MatchChatFragment extends BaseFragment {
    /**
     * Created in onActivityCreated. Its observable fields (photos, tag text, intimacy, unlock
     * flags) are what the layout binds to, so putData writes here rather than to views.
     */
    public MatchChatViewModel mViewModel;
    /**
     * Inflated in onCreateView, so it already exists when onActivityCreated attaches the view
     * model and click proxy to it.
     */
    public MatchChatFragmentBinding mBinding;

    private static final String TAG = MatchChatFragment.class.getSimpleName();

    /**
     * Read from the "chatInfo" argument on every resume. The click handlers, unlock observer and
     * event handler use its id and rely on a resume having set it.
     */
    private ChatInfo mChatInfo;
    private TitleBarLayout mTitleBar;
    private ImageView ivGuide;

    private ChatLayout mChatLayout;
    private View mBaseView;

    /**
     * Created in onViewCreated, added to the IM manager in onResume and removed in onPause, so the
     * same instance is registered and unregistered.
     */
    public GiftSimpleMessageListener giftSimpleMessageListener ;//消息监听



    /**
     * Runs after onCreateView, so the binding exists. initData can call putData here because
     * mChatLayout was already found during inflation. The EventBus registration is paired with the
     * unregister in onDestroy.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(MatchChatViewModel.class);
        mBinding.setVm(mViewModel);
        mBinding.setClick(new ClickProxy());
        mBinding.setLifecycleOwner(this);

        initData();
        observe();
        EventBus.getDefault().register(this);
    }

    /**
     * Draws the "chat_data" profile passed in the arguments straight away; a missing bundle or
     * missing entry leaves the header empty until the server fetch arrives.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if(bundle!=null) {
            MatchUserData matchUserData = (MatchUserData)bundle.getSerializable("chat_data");
            if(matchUserData!=null) {
                putData(matchUserData);
            }
        }
    }

    /**
     * Both observers are tied to the view lifecycle. A fetched profile is redrawn through putData;
     * an unlock reply with code 200 triggers a refetch so hasUnlock and intimacy reflect the
     * unlock, and any other code goes to CodeProcess for handling.
     */
    private void observe() {
        mViewModel.getUserData1().observe(getViewLifecycleOwner(), matchUserData -> {
            if(matchUserData!=null) {
                putData(matchUserData);
            }
        });
        mViewModel.getUnlockData1().observe(getViewLifecycleOwner(), data -> {
            if(data.getCode() == 200) {
                mViewModel.requestUserData(mChatInfo.getId());
            }else {
                CodeProcess.process(getActivity(),data);
            }
        });
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The chat layout is looked up here as well as in initView, so putData called from
        // onActivityCreated can already change its blur setting.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.match_chat_fragment,container,false);
        mBaseView = mBinding.getRoot();
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        return mBinding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        giftSimpleMessageListener = new GiftSimpleMessageListener();//消息监听
        // One-time tips overlay: shown only while the stored flag is unset, and the flag is set at
        // once, so later visits skip it. Any touch hides it; returning false leaves the event
        // unconsumed, so the overlay's normal touch handling still runs.
        if(!SPUtil.isGuideGift(getActivity())) {
            mBinding.rlTips.setVisibility(View.VISIBLE);
            SPUtil.setGuideGift(getActivity(),true);
        }
        mBinding.rlTips.setOnTouchListener((view13, motionEvent) -> {
            mBinding.rlTips.setVisibility(View.GONE);
            return false;
        });
    }

    /**
     * Maps a profile onto the view model and decides which intimacy-gated features show. Example
     * with intimacy 35: showAsk is true, showFollow false, the guide is shown and the chat blur is
     * cleared.
     */
    private void putData(MatchUserData matchUserData) {
        if(matchUserData.getData()!=null) {
            try{
                // The three photo indexes are read in order; if the list has only two entries, the
                // third get throws, the catch stops the block, and the first two URLs stay set
                // while the third keeps its old value.
                mViewModel.getImgUrl1().set(matchUserData.getData().getGreet_photo().get(0));
                mViewModel.getImgUrl2().set(matchUserData.getData().getGreet_photo().get(1));
                mViewModel.getImgUrl3().set(matchUserData.getData().getGreet_photo().get(2));
            }catch (Exception e) {
                e.printStackTrace();
            }


            // Joins school name and constellation with " · ", the same separator used for the tag
            // list below.
            String sp = matchUserData.getData().getSchool().getSchool_name() + " · " + matchUserData.getData().getConstellation();
            mViewModel.getSchoolName().set(sp);
            // Tags are joined with " · ", so tags A, B, C become "A · B · C"; a null or empty list
            // leaves the previous tag text untouched.
            ArrayList<MatchUserData.DataBean.TagBean> tagBeanArrayList = (ArrayList<MatchUserData.DataBean.TagBean>) matchUserData.getData().getTag();
            if(tagBeanArrayList!=null && tagBeanArrayList.size()>0) {
                StringBuilder tag = new StringBuilder();
                for(int i=0;i<tagBeanArrayList.size();i++) {
                    if(i==0) {
                        tag.append(tagBeanArrayList.get(i).getName());
                    }else {
                        tag.append(" · ").append(tagBeanArrayList.get(i).getName());
                    }
                }
                mViewModel.getTag().set(tag.toString());
            }
            // Thresholds: intimacy of 100 or more shows the follow action, 20 or more shows the
            // ask action, and an unlock value of exactly 1 marks the profile as already unlocked.
            mViewModel.getShowFollow().set(matchUserData.getData().getIntimacy()>=100);
            mViewModel.getShowAsk().set(matchUserData.getData().getIntimacy()>=20);
            mViewModel.getIntimacy().set(matchUserData.getData().getIntimacy());
            mViewModel.getHasUnlock().set(matchUserData.getData().getMyself_unlock() == 1);
            if(matchUserData.getData().getIntimacy()>=20 && matchUserData.getData().getIntimacy()<50) {
                showGuide();
            }
            // Only clears the blur. The blur is switched on in initView, and onResume calls
            // initView before putData, so each resume starts blurred and is cleared here once
            // intimacy reaches 20.
            if(mViewModel.getShowAsk().get()) {
                mChatLayout.setShowVague(false);
            }
        }
    }


    /**
     * Rebuilt on every resume from mChatInfo: the panel starts blurred, is initialised, and is
     * given the chat info. The built-in title bar is styled but hidden, since the fragment's own
     * layout supplies the back and action controls.
     */
    private void initView() {
        ivGuide = mBaseView.findViewById(R.id.iv_guide);
        // 从布局文件中获取聊天面板组件
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);

        mChatLayout.setShowVague(true);
        mChatLayout.initDefault();
        // 传入聊天信息，并设置标题
        mChatLayout.setChatInfo(mChatInfo);

        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setBackground(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.white)));
        mTitleBar.setLeftIcon(R.drawable.ic_nav_back_black);
        mTitleBar.getRightIcon().setVisibility(View.INVISIBLE);
        mTitleBar.setVisibility(View.GONE);
        mTitleBar.setOnLeftClickListener(view -> getActivity().finish());
        mChatInfo.getType();
        // 头像点击
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            //长按消息
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // 因为adapter中第一条为加载条目，位置需减1
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            //点击用户头像
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                Logger.i("messageClick","messageClick");
                if (null == messageInfo) {
                    return;
                }
                // Only the other user's avatar opens the viewer. Below intimacy 20 an
                // image-processing query asking the host for a blurred copy is appended to the
                // URL, so at intimacy 10 the avatar shows blurred and at 20 it shows clear.
                if (!messageInfo.isSelf()) {
                    String url = messageInfo.getTimMessage().getFaceUrl();
                    Logger.i("url", url);
                    String url_show = url;
                    if(mViewModel.getIntimacy().get()<20) {
                        url_show = url + "?imageMogr2/blur/50x50/ignore-error/1";
                    }
                    new XPopup.Builder(getActivity())
                            .asImageViewer(null, url_show, false, -1, -1, -1, false, ContextCompat.getColor(getActivity(),R.color.black), new ImageLoader())
                            .show();
                }
            }
        });
        // The member picker is started with request code 1, which onActivityResult checks for to
        // insert the chosen mention into the input box.
        mChatLayout.getInputLayout().setStartActivityListener(new InputLayout.onStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                // 打开群成员选择界面
                Intent intent = new Intent(CustomerApp.getInstance(), StartGroupMemberSelectActivity.class);
                ChatInfo chatInfo = new GroupInfo();
                chatInfo.setId(mChatInfo.getId());
                chatInfo.setChatName(mChatInfo.getChatName());
                intent.putExtra("groupInfo", chatInfo);
                startActivityForResult(intent, 1);

            }

            @Override
            public boolean handleStartGroupLiveActivity() {
                return true;
            }
        });

        // 动态权限回调
        mChatLayout.getInputLayout()
                .setRequestPermissionListener(new InputLayout.onRequestPermissionListener() {
                    @Override
                    public void onRequest(final String permission) {
                        // Requests the single permission the input panel asked for. When granted,
                        // only the camera case acts further by starting the camera; audio and
                        // storage need no follow-up. When denied, a dialog offers to open the
                        // system settings.
                        PermissionX.init(MatchChatFragment.this)
                                .permissions(permission)
                                .request((allGranted, grantedList, deniedList) -> {
                                    if (allGranted) {
                                        if (permission.equals(Manifest.permission.CAMERA)) {
                                            // 如果是动态申请相机权限，则调用开启相机
                                            mChatLayout.getInputLayout()
                                                    .startCamera();
                                        } else if (permission.equals(
                                                Manifest.permission.RECORD_AUDIO)) {
                                        } else if (permission.equals(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        }
                                    } else {
                                        new XPopup.Builder(getActivity())
                                                .asConfirm(getString(R.string.common_dialog_title),getString(R.string.title_permission),
                                                        getString(R.string.common_cancel),
                                                        getString(R.string.common_setting),
                                                        () -> CommonUtils.goToSetting(getActivity()), null, false, R.layout.layout_common_pop)
                                                .show();
                                    }
                                });
                    }
                });
    }
    /**
     * Shows the mention banner according to getAtInfoType: 0 hides it, while 1, 2 and 3 show the
     * "at me", "at all" and "at all and me" texts.
     */
    private void updateAtInfoLayout() {
        switch (getAtInfoType(mChatInfo.getAtInfoList())) {
            case 0:
                mChatLayout.getAtInfoLayout().setVisibility(View.GONE);
                break;
            case 1:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout()
                        .setText(CustomerApp.getInstance().getString(R.string.ui_at_me));
                break;
            case 2:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout()
                        .setText(CustomerApp.getInstance().getString(R.string.ui_at_all));
                break;
            case 3:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout()
                        .setText(CustomerApp.getInstance().getString(R.string.ui_at_all_me));
                break;
        }
    }
    /**
     * Folds every mention entry into two flags and maps them to a code. For example, entries of
     * type 1 and type 2 set both flags and give 3. A null or empty list gives 0, and entry types
     * other than 1 to 3 are ignored.
     */
    private int getAtInfoType(List<V2TIMGroupAtInfo> atInfoList) {
        if (atInfoList == null || atInfoList.isEmpty()) {
            return 0;
        }
        boolean atMe = false;
        boolean atAll = false;
        for (V2TIMGroupAtInfo atInfo : atInfoList) {
            if (atInfo.getAtType() == 1) {
                atMe = true;
            } else if (atInfo.getAtType() == 2) {
                atAll = true;
            } else if (atInfo.getAtType() == 3) {
                atMe = true;
                atAll = true;
            }
        }
        int type = 0;
        if (atMe && atAll) {
            // 艾特我和所有人
            type = 3;
        } else if (atMe) {
            // 艾特我
            type = 1;
        } else if (atAll) {
            // 艾特所有人
            type = 2;
        }
        return type;
    }

    //接收群成员选择界面的返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the group member picker, and result code 3 means a member was
        // chosen; the picked name and id are inserted into the input text.
        if (requestCode == 1) {
            if (resultCode == 3) {
                String id = data.getStringExtra("user_id_select");
                String name = data.getStringExtra("user_namecard_select");
                mChatLayout.getInputLayout().updateInputText(name, id);
            }
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        Logger.i("ChatFragment","onResume");
        Bundle bundle = getArguments();
        // The arguments are read again on each resume, and with no chat info the method returns
        // before the panel is built or the listener is added.
        mChatInfo = (ChatInfo)bundle.getSerializable("chatInfo");
        if(mChatInfo == null) {
            return;
        }
        initView();
        // Data passed in the arguments is drawn first. The profile is always fetched too and
        // arrives through getUserData1, so a resumed chat shows the server's intimacy.
        MatchUserData matchUserData = (MatchUserData)bundle.getSerializable("chat_data");
        if(matchUserData!=null) {
            putData(matchUserData);
        }
        mViewModel.requestUserData(mChatInfo.getId());

        // Attached on each resume and detached in onPause, so gift animations play only while the
        // screen is in the foreground.
        V2TIMManager.getInstance().addSimpleMsgListener(giftSimpleMessageListener);

        // Customisation runs after initView, so it applies to the freshly initialised panel.
        ChatLayoutHelper helper = new ChatLayoutHelper(getActivity());
        helper.customizeChatLayout(mChatLayout);

    }
    @Override
    public void onPause() {
        super.onPause();
        Logger.i("ChatFragment","onPause");
        // Stops any voice message playing and detaches the gift listener before the screen leaves
        // the foreground.
        AudioPlayer.getInstance().stopPlay();
        V2TIMManager.getInstance().removeSimpleMsgListener(giftSimpleMessageListener);
    }

    /**
     * Set as the binding's click handler, so the layout calls these methods directly; each one
     * except back and gonGuide uses mChatInfo's id.
     */
    public class ClickProxy {
        public void back() {
            getActivity().finish();
        }
        public void black() {
            // Adds the chat partner to the block list; success shows a fixed confirmation toast,
            // while failure shows the message returned by BlackPopUtils.
            BlackPopUtils.addBlack(getActivity(), mChatInfo.getId(), null, "2", new BlackPopUtils.AddBlackInterface() {
                @Override
                public void onSuccess(String type) {
                    ToastUtils.getInstanc(getActivity()).showToast(getString(R.string.add_black_success));
                }

                @Override
                public void onFail(String msg) {
                    ToastUtils.getInstanc(getActivity()).showToast(msg);
                }
            });
        }
        public void follow() {
            // Does nothing once the profile is already unlocked. Otherwise the confirm button
            // calls unLock, whose reply reaches the unlock observer in observe().
            if(mViewModel.getHasUnlock().get()) {
                return;
            }
            new XPopup.Builder(getActivity())
                    .asConfirm("", getString(R.string.intimacy100_desc),
                            getString(R.string.intimacy100_cancel),getString(R.string.intimacy100_confirm),
                            () -> mViewModel.unLock(mChatInfo.getId()), null, false, R.layout.layout_common_right_bold)
                    .show();
        }
        /**
         * Refetches the profile so the intimacy state is current, then opens a question popup that
         * cannot be dragged or dismissed by tapping outside. The chosen question is packed into an
         * ask message with interaction set to -1, serialised to JSON, sent into the chat, and the
         * popup is closed.
         */
        public void ask() {
            mViewModel.requestUserData(mChatInfo.getId());
            XPopup.Builder builder = new XPopup.Builder(getActivity()).enableDrag(false)
                    .moveUpToKeyboard(false)
                    .dismissOnTouchOutside(false);
            QuestionPop  questionPop =
                    (QuestionPop) builder.asCustom(new QuestionPop(
                            Objects.requireNonNull(getActivity())));
            questionPop.setMAskListener((QuestionData questionData) -> {
                CustomAskMessage customAskMessage = new CustomAskMessage();
                CustomAskMessage.QABean qA = new CustomAskMessage.QABean();
                customAskMessage.setQA(qA);
                qA.setChoice(questionData.getData().getChoice());
                qA.setSubject(questionData.getData().getSubject());
                qA.setType(questionData.getData().getType());
                qA.setId(questionData.getData().getId());
                qA.setInteraction(-1);
                String mAskValue = GsonUtils.toJson(customAskMessage);
                Logger.i("send_ask",mAskValue);
                MessageInfo mAskInfo= MessageInfoUtil.buildAskMessage(mAskValue);
                mChatLayout.sendMessage(mAskInfo, false);
                questionPop.dismiss();
            });
            questionPop.show();
        }

        /**
         * Positions 0 to 2 map to the three greeting photos; any other position leaves the URL
         * null. The tapped ImageView is passed as the source view for the viewer.
         */
        public void imgClick(View iv,int position) {
            Logger.i("position",""+position);
            String url = null;
            if(position==0) {
                url = mViewModel.getImgUrl1().get();
            }else if(position ==1) {
                url = mViewModel.getImgUrl2().get();
            }else if(position ==2) {
                url = mViewModel.getImgUrl3().get();
            }
            new XPopup.Builder(getActivity())
                    .asImageViewer((ImageView) iv, url, false, -1, -1, -1, false, ContextCompat.getColor(getActivity(),R.color.black), new ImageLoader())
                    .show();
        }

        public void gonGuide() {
            ivGuide.setVisibility(View.GONE);
        }
    }

    //自定义交接V2TIMSimpleMsgListener监听回调
    public class GiftSimpleMessageListener extends V2TIMSimpleMsgListener {
        private GiftSimpleMessageListener() {
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);
            Gson gson = new Gson();
            // The payload bytes are decoded with the platform default charset and parsed as a gift
            // message; custom messages without a gift object are ignored.
            CustomGiftMessage customGift = gson.fromJson(new String(customData), CustomGiftMessage.class);
            if (null == customGift || null == customGift.getGift()) {
                return;
            }
            Logger.i("监听回调自定义消息", customGift.toString());
            try {
                // The animation is drawn into the chat layout's parent view; a malformed animation
                // URL is only logged.
                SVGAUtils.showSVGA(getContext(), customGift.getGift().getSvgaUrl(), mChatLayout.getParent());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Data-binding adapter for the "image_source" attribute, static so the binding can call it
     * without an instance. It picks the intimacy icon by band: under 20, 20–49, 50–79, 80–99 and
     * 100 or more, so 65 selects the 50 icon.
     */
    @BindingAdapter("image_source")
    public static void imageSource(ImageView iv, int intimacy) {
        if(intimacy<20) {
            iv.setImageResource(R.drawable.ic_qinmizhi_0_30pt);
        }else if(intimacy<50) {
            iv.setImageResource(R.drawable.ic_qinmizhi_20_30pt);
        }else if(intimacy<80) {
            iv.setImageResource(R.drawable.ic_qinmizhi_50_30pt);
        }else if(intimacy<100) {
            iv.setImageResource(R.drawable.ic_qinmizhi_80_30pt);
        }else if(intimacy>=100) {
            iv.setImageResource(R.drawable.ic_qinmizhi_100_30pt);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The panel exists only once onCreateView has run, hence the null check before leaving the
        // chat. The EventBus unregister mirrors the register in onActivityCreated.
        if(null != mChatLayout) {
            mChatLayout.exitChat();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Chooses the guide image by screen aspect ratio: 1080×2340 gives about 2.17, which is over
     * 1.8, so the tall image is used; 1080×1920 gives about 1.78, so the short one is used. The
     * guide is shown only once, and the stored flag is set as soon as it appears.
     */
    private void showGuide() {
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int widthPixels = display.getWidth();
        int heightPixels = display.getHeight();
        if(((double)heightPixels/(double)widthPixels)>1.8) {
            mBinding.ivGuide.setImageResource(R.drawable.ic_message_guide_big);
        }else {
            mBinding.ivGuide.setImageResource(R.drawable.ic_message_guide_small);
        }
        if(SPUtil.isGuideMessage((Activity) getContext())) {
            mBinding.ivGuide.setVisibility(View.GONE);
        }else {
            mBinding.ivGuide.setVisibility(View.VISIBLE);
            SPUtil.setGuideMessage((Activity) getContext(),true);
        }
    }

    /**
     * Handles socket events on the main thread. Events for other chats are dropped after the chat
     * id check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        Logger.i("MatchChatFragemnt","收到web_socket消息");
        String message = event.getData();
        if(event.getType() == EventMessage.WEBSOCKET_INTIMACY) {
            //intimacy
            IntimacyData intimacyData = com.blankj.utilcode.util.GsonUtils.fromJson(message,IntimacyData.class);
            if(intimacyData != null){
                if(!intimacyData.getData().getChat_id().equals(mChatInfo.getId())) {
                    return;
                }
                int intimacy = intimacyData.getData().getIntimacy();
                // A positive intimacy opens a popup that must be closed explicitly; closing it
                // shows the guide when the new value is between 20 and 49. The profile is
                // refetched for any matching event, including a zero value.
                if(intimacy>0) {

                    new XPopup.Builder(getActivity())
                            .enableDrag(false)
                            .moveUpToKeyboard(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new IntimacyPop(getActivity(),intimacy,new IntimacyPop.OnIntimacyListener(){

                                @Override
                                public void onDismiss() {
                                    if(intimacy>=20 && intimacy<50) {
                                        showGuide();
                                    }
                                }
                            }))
                            .show();
                }
                mViewModel.requestUserData(mChatInfo.getId());
            }
        }else if(event.getType() == EventMessage.WEBSOCKET_UNDERSTAND) {
            UnderstandingData understandingData = com.blankj.utilcode.util.GsonUtils.fromJson(message,UnderstandingData.class);
            if(understandingData != null){
                String chatId = understandingData.getData().getChat_id();
                // An empty or different chat id ends handling, so only this conversation can
                // trigger the move.
                if(TextUtils.isEmpty(chatId)||!chatId.equals(mChatInfo.getId())) {
                    return;
                }
                //跳转到单聊页面
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(chatId);
                chatInfo.setChatName(mChatInfo.getChatName());
                chatInfo.setFaceurl(mChatInfo.getFaceurl());
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
                EventBus.getDefault().postSticky(new EventMessage(EventMessage.WEBSOCKET_NEW_UNDERSTAND));
                getActivity().finish();
            }
        }
    }
}
