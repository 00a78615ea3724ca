/*
 * Shows the voice-room lobby as one swipeable page per room category, with a scrolling tab strip
 * above it. After login and reading the stored user id, onCreate asks RoomManager for the
 * categories. On success, initFragments builds parallel title and fragment lists, and
 * initViewPager then wires those lists to the pager and the indicator. The activity is registered
 * on EventBus from onCreate to onDestroy so it can show room-closed and room-error prompts.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityRoomPartyBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter.CircleAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomGroupInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.TipsEventBusMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.RoomPartyViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.VoiceRoomUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomPartyActivity extends BaseActivity {
    private RoomPartyViewModel mViewModel;
    private ActivityRoomPartyBinding mBinding;
    private CommonNavigator commonNavigator;
    /**
     * The category list most recently returned by the server; it is cleared and refilled on each
     * successful fetch.
     */
    private ArrayList<RoomGroupInfo.DataBean> roomGroupList = new ArrayList<>();
    /**
     * titleList and fragments are kept index-aligned: tab i shows titleList[i] and page i is
     * fragments[i], for the same category.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String mSelfUserId;

    public static Intent makeIntent(Context context) {
        Intent intent = new Intent(context, RoomPartyActivity.class);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must be paired with the unregister in onDestroy; otherwise EventBus keeps
        // delivering to and holding this destroyed activity.
        EventBus.getDefault().register(this);
        mBinding = (ActivityRoomPartyBinding) getBinding();
        VoiceRoomUtil.liveLogin(this);
        mSelfUserId = SPUtil.getID(CustomerApp.getInstance());
        // Tabs and pages exist only after this asynchronous call succeeds; on failure the pager
        // stays without an adapter.
        getRoomGroup();
    }


    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(RoomPartyViewModel.class);

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds mViewModel as the layout's vm variable, so a null is bound if initViewModel has
        // not yet set it.
        return new DataBindingConfig(R.layout.activity_room_party, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_room_party)))
                .addBindingParam(BR.titleclick, new BaseActivity.TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    /**
     * Exposed to the layout as the click variable; the layout's click bindings call these methods.
     */
    public class ClickProxy {
        public void createRoom() {
            // Opens the create-room screen and then calls liveLogin again with the same context.
            startActivity(CreateRoomActivity.makeIntent(mContext));
            VoiceRoomUtil.liveLogin(mContext);
        }

        public void searchRoom() {
            startActivity(SearchHistoryActivity.makeIntent(mContext));
        }
    }

    private void getRoomGroup() {
        RoomManager.getInstance().getRoomGroup(new RoomManager.GetRoomListCallback<RoomGroupInfo>() {
            @Override
            public void onSuccess(RoomGroupInfo list) {
                dismissLoading();
                // Replace rather than append, so a repeated successful fetch does not duplicate
                // categories.
                roomGroupList.clear();
                roomGroupList.addAll(list.getData());
                initFragments();
                initViewPager();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                dismissLoading();
                ToastUtils.getInstanc(mContext).showToast("错误码 ：" + errorCode + "  错误信息：" + errorMsg);
            }
        });

    }

    /**
     * Rebuilds both lists from roomGroupList in one pass so they stay the same length and order;
     * each fragment receives its category id as a string.
     */
    private void initFragments() {
        titleList.clear();
        fragments.clear();
        for (RoomGroupInfo.DataBean bean : roomGroupList) {
            titleList.add(bean.getName());
            fragments.add(RoomPartyFragment.newInstance(String.valueOf(bean.getId())));
        }
    }

    /**
     * Must run after initFragments, because the navigator adapter reads titleList and the pager
     * adapter takes the fragments list.
     */
    private void initViewPager() {
        commonNavigator = new CommonNavigator(mContext);
        // Non-adjust mode lets each tab keep its own width so the strip can scroll instead of
        // squeezing all categories into the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(RoomPartyActivity.this.getResources().getColor(R.color.black_22));
                colorTransitionPagerTitleView.setSelectedColor(RoomPartyActivity.this.getResources().getColor(R.color.circle_orange));
                colorTransitionPagerTitleView.setText(titleList.get(i));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setPadding(50, 0, 50, 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab selects the page with the same index, relying on the
                        // alignment of titleList and fragments.
                        mBinding.viewPager.setCurrentItem(i);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Exact mode draws the indicator line at the fixed width set below, 10 dp by 2 dp
                // and offset 7 dp, rather than stretching it to the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(CommonUtils.dip2px(context, 2));
                linePagerIndicator.setLineWidth(CommonUtils.dip2px(context, 10));
                linePagerIndicator.getPaint().setColor(context.getResources().getColor(R.color.main_bottom_orange));
                linePagerIndicator.setYOffset(CommonUtils.dip2px(context, 7));
                return linePagerIndicator;
            }
        });
        // Only the visible page is moved to RESUMED; off-screen category fragments are capped at
        // STARTED.
        CircleAdapter adapter = new CircleAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes, so tab highlighting follows the pager both
        // ways.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
        mBinding.viewPager.setCurrentItem(0);
    }


    /**
     * Delivered on the main thread, which lets the handlers show prompts directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TipsEventBusMessage eventMessage) {
        if (eventMessage != null) {
            // 10001: 主播退出房间
            if (eventMessage.getType() == 10001) {
                // The main-seat user id must be a decimal integer string; otherwise parseInt
                // throws inside this handler.
                VoiceRoomUtil.showRoomCloseTips(mContext, Integer.parseInt(eventMessage.getmMainSeatUserId()), eventMessage.getmMainSeatUserName(), eventMessage.getmMainSeatUserAvatar());
            }
            // 10003: 房间错误
            if (eventMessage.getType() == 10003) {
                VoiceRoomUtil.showRoomErrorTips(mContext, eventMessage.getmMsg());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only after the superclass teardown, ending event delivery for this activity.
        EventBus.getDefault().unregister(this);
    }
}
