package com.ralvarel.schoolfun.schoolfuncustomer.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.XPopup;
import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.MainFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.splash.SplashActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.JPushUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.VoiceRoomUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.ReleaseTypePop;
import com.ralvarel.schoolfun.base.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: circles, the talk slot, release, messages and "me" in the bottom bar, each tab
 * a fragment in layoutContent. KEY_POSITION picks the first tab (0 circles, 1 talk, 2 messages);
 * a push's JMessageExtra, KEY_CIRCLE_ID and KEY_ROOM_ID open what they name.
 */
public class MainActivity extends BaseActivity {
    public static final String KEY_POSITION = "KEY_POSITION";
    private static final int REQUEST_CODE_RELEASE = 100;

    private MainViewModel mViewModel;
    public AppViewModel mCustomerViewModel;
    private MainShareViewModel mShare;
    private final Fragment[] fragments = new Fragment[4];
    private int current = -1;

    public static void makeIntent(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_POSITION, position);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(MainViewModel.class);
        mShare = getActivityScopeViewModel(MainShareViewModel.class);
        mCustomerViewModel = getApplicationScopeViewModel(AppViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_main, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.appVM, mCustomerViewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(mContext);
        EventBus.getDefault().register(this);
        CustomerApp.getInstance().startWebSocketService();
        VoiceRoomUtil.liveLogin(mContext);
        select(0);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        int position = intent.getIntExtra(KEY_POSITION, -1);
        if (position == 1 && !mCustomerViewModel.isExamination.get()) {
            select(1);
        } else if (position == 2) {
            select(2);
        } else if (position == 0) {
            select(0);
        }
        String jMessage = intent.getStringExtra("JMessageExtra");
        if (StringUtil.isNoEmpty(jMessage)) {
            JPushUtil.JPushClick(mContext, jMessage);
        }
        String circleId = intent.getStringExtra(SplashActivity.KEY_CIRCLE_ID);
        if (StringUtil.isNoEmpty(circleId)) {
            Intent detail = new Intent(mContext, CircleDetailActivity.class);
            detail.putExtra(CircleDetailActivity.FLAG_ID, circleId);
            startActivity(detail);
        }
        String roomId = intent.getStringExtra(SplashActivity.KEY_ROOM_ID);
        if (StringUtil.isNoEmpty(roomId)) {
            VoiceRoomUtil.enterRoom(mContext, roomId, "");
        }
    }

    /**
     * Shows tab index (0 circles, 1 talk, 2 messages, 3 me). The first call adds every tab, the
     * others hidden, so that the messages tab counts the unread badge from the start; committed
     * in order once the activity's views exist (a tab's onHiddenChanged reads its views).
     */
    private void select(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]).show(fragments[index]);
        } else {
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = newTab(i);
                transaction.add(R.id.layout_content, fragments[i]);
                if (i != index) {
                    transaction.hide(fragments[i]);
                }
            }
        }
        transaction.commit();
        current = index;
        mViewModel.isMain.set(index == 0);
        mViewModel.isShop.set(index == 1);
        mViewModel.isMessage.set(index == 2);
        mViewModel.isUser.set(index == 3);
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return TalkFragment.newInstance();
            case 2:
                return new MessageFragment();
            case 3:
                return UserFragment.newInstance();
            default:
                return MainFragment.newInstance();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RELEASE && resultCode == RESULT_OK) {
            select(0);
            mShare.getShouldRefresh().setValue(true);
            if (data != null) {
                mShare.getUnion_check().setValue(data.getBooleanExtra(ReleaseActivity.RETURN_FLAG, true));
            }
        }
    }

    /**
     * The badge counts unread chats (IM_UNREAD_COUNT) and unread notices (SYSTEM_UNREAD_COUNT).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getType() == EventMessage.IM_UNREAD_COUNT) {
            mViewModel.unRead.set(message.getCount());
        } else if (message.getType() == EventMessage.SYSTEM_UNREAD_COUNT) {
            mViewModel.systemUnRead.set(message.getCount());
        } else {
            return;
        }
        int count = mViewModel.unRead.get() + mViewModel.systemUnRead.get();
        mViewModel.unReadString.set(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public class ClickProxy {
        public void main() {
            if (current == 0) {
                EventBus.getDefault().post(new EventMessage(EventMessage.REFRESH_CIRCLE_DATA));
            }
            select(0);
        }

        public void shop() {
            select(1);
        }

        public void release() {
            new XPopup.Builder(mContext).asCustom(new ReleaseTypePop(mContext)).show();
        }

        public void message() {
            select(2);
        }

        public void user() {
            select(3);
        }
    }
}
