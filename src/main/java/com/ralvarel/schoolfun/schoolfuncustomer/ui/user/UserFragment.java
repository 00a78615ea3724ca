/*
 * Profile tab that loads the signed-in user and a coupon-tips flag through its view model and
 * shows them via data binding. The user observer stores the fetched user in SPUtil and copies its
 * nickname and avatar to the IM profile. Two four-column grids list service entries, and the first
 * grid's set depends on the app-wide isExamination flag. ClickProxy is bound into the layout and
 * opens the related screens. The user is reloaded on pull-to-refresh, after a successful edit
 * result, and on an EventBus REFRESH_USER_DATA message. The app bar and scroll position are reset
 * whenever the tab is resumed or its hidden state changes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.ralvarel.schoolfun.base.BaseFragment;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserServiceData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.common.WebActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.utils.ChangeSelfProfileUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter.UserServiceAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFragmentViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ImageLoader;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.CouponTipsPop;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment {

    private UserFragmentViewModel mViewModel;
    private AppViewModel mCustomerViewModel;
    /**
     * Matched in onActivityResult to reload the user after the edit screen returns RESULT_OK.
     */
    public static final int REQUEST_CODE_EDIT = 102;
    public SmartRefreshLayout smartRefreshLayout;

    public NestedScrollView scrollView;

    public AppBarLayout appBarLayout;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void initViewModel() {
        mViewModel = getFragmentScopeViewModel(UserFragmentViewModel.class);
        mCustomerViewModel = getApplicationScopeViewModel(AppViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.user_fragment, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.appVM,mCustomerViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Delivers EventMessage to onMessageEvent on the main thread. It is unregistered in
        // onDestroy, so a view built again keeps the one registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Lets the view model receive this fragment's lifecycle callbacks.
        getLifecycle().addObserver(mViewModel);

        // Observers use the view lifecycle owner, so they stop with the view and are attached
        // again if it is rebuilt.
        observe();

        initView();

        initRecyclerView();

        // Only the user-data observer dismisses this indicator; the coupon-tips reply does not
        // touch it.
        showLoading();
        mViewModel.getUser();
        mViewModel.getCouponTips();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Expands the app bar without animation and scrolls to the top, so the tab always reopens
        // at its header.
        appBarLayout.setExpanded(true,false);
        scrollView.scrollTo(0,0);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        appBarLayout.setExpanded(true,false);
        scrollView.scrollTo(0,0);

    }

    private void initView() {

        scrollView = getBinding().getRoot().findViewById(R.id.scroll_view);
        smartRefreshLayout = getBinding().getRoot().findViewById(R.id.refresh);
        // Pull-to-refresh reloads only the user, not the coupon tips.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mViewModel.getUser();
        });
        smartRefreshLayout.setEnableLoadMore(false);
        appBarLayout = getBinding().getRoot().findViewById(R.id.appbarlayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

            }
        });
    }

    private void observe() {
        mViewModel.getUserData().observe(getViewLifecycleOwner(), userData -> {
            // Refresh and loading end on every reply, so a failed request does not leave the
            // spinner running.
            smartRefreshLayout.finishRefresh();
            dismissLoading();

            int code = userData.getCode();
            if (code == 200) {
                // On success the view model's bound fields are filled first. The user is then
                // saved to SPUtil, which other screens read the own id and token from.
                mViewModel.setData();

                SPUtil.setUser(mActivity, userData.getData());

                //同步IM资料的昵称和头像
                ChangeSelfProfileUtils utils = new ChangeSelfProfileUtils();
                utils.changeNameAndFaceUrl(userData.getData().getNickname(),userData.getData().getAvatar_url());

            } else {
                CodeProcess.process(mActivity, userData);
            }
        });

        mViewModel.getPopupTipsData().observe(getViewLifecycleOwner(), popupTipsData -> {
            int code = popupTipsData.getCode();
            if (code ==200){
                // The coupon popup appears only when the code is 200 and the data flag is true. It
                // cannot be closed by tapping outside and is destroyed when dismissed.
                if (popupTipsData.isData()){
                    new XPopup.Builder(mActivity)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new CouponTipsPop(mActivity))
                            .show();
                }
            }else {
                CodeProcess.process(mActivity,popupTipsData);
            }
        });

    }

    private void initRecyclerView() {
        //功能
        RecyclerView recyclerView = getBinding().getRoot().findViewById(R.id.recycler_view_service);
        BGARecyclerViewAdapter<UserServiceData> adapter = new UserServiceAdapter(recyclerView, mActivity);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Nested scrolling is turned off so the grid moves with the outer NestedScrollView instead
        // of scrolling by itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        List<UserServiceData> list = new ArrayList<>();
        // With isExamination true the grid gets 5 entries (4 in the first row, 1 in the second);
        // otherwise it gets 8 entries, filling two full rows of 4.
        if (mCustomerViewModel.isExamination.get()){
            list.add(new UserServiceData(UserServiceData.Type.TYPE_CLUB));
            list.add(new UserServiceData(UserServiceData.Type.TYPE_ACTIVITY));
            list.add(new UserServiceData(UserServiceData.Type.TYPE_TASK));
            list.add(new UserServiceData(UserServiceData.Type.TYPE_INVITATION));
            list.add(new UserServiceData(UserServiceData.Type.TYPE_REPORT));
        }else {
            list.add(new UserServiceData(UserServiceData.Type.TYPE_IDEOLOGY));
            list.add(new UserServiceData(UserServiceData.Type.TYPE_HEALTHY));
            list.add(new UserServiceData(UserServiceData.Type.TYPE_TEACHER));
            list.add(new UserServiceData(UserServiceData.Type.TYPE_CLUB));
            list.add(new UserServiceData(UserServiceData.Type.TYPE_PUBLIC_WELFARE));
            list.add(new UserServiceData(UserServiceData.Type.TYPE_PART_TIME));
            list.add(new UserServiceData(UserServiceData.Type.TYPE_ACTIVITY));
            list.add(new UserServiceData(UserServiceData.Type.TYPE_INVITATION));
        }

        adapter.setData(list);

        //其他功能
        RecyclerView recyclerView2 = getBinding().getRoot().findViewById(R.id.recycler_view_other);
        BGARecyclerViewAdapter<UserServiceData> adapter2 = new UserServiceAdapter(recyclerView2, mActivity);
        recyclerView2.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setAdapter(adapter2);

        // Ten fixed entries, which lay out as rows of 4, 4 and 2.
        List<UserServiceData> list2 = new ArrayList<>();
        list2.add(new UserServiceData(UserServiceData.Type.TYPE_CHARTER));
        list2.add(new UserServiceData(UserServiceData.Type.TYPE_USED_IDLE));
        list2.add(new UserServiceData(UserServiceData.Type.TYPE_DISCOUNT_SHOP));
        list2.add(new UserServiceData(UserServiceData.Type.TYPE_RECRUIT));
        list2.add(new UserServiceData(UserServiceData.Type.TYPE_FILM));
        list2.add(new UserServiceData(UserServiceData.Type.TYPE_READ));
        list2.add(new UserServiceData(UserServiceData.Type.TYPE_SHARE_UMBRELLA));
        list2.add(new UserServiceData(UserServiceData.Type.TYPE_GAME));
        list2.add(new UserServiceData(UserServiceData.Type.TYPE_MUSIC));
        list2.add(new UserServiceData(UserServiceData.Type.TYPE_SUMMER_CAMP));

        adapter2.setData(list2);
    }

    public class ClickProxy {
        public void showHeadImage() {
            // Opens a full-screen viewer for the avatar. It uses the avatar view as the source so
            // the image can animate from it, with the URL taken from the view model's img_url.
            ImageViewerPopupView popupView = (ImageViewerPopupView) new XPopup.Builder(mActivity)
                    .popupType(PopupType.ImageViewer)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ImageViewerPopupView(mActivity));

            popupView
                    .setSingleSrcView(getBinding().getRoot().findViewById(R.id.iv_avatar), mViewModel.img_url.get())  // If there is only one picture, set the source View of the src image
                    .isInfinite(false)
                    .isShowPlaceholder(false)
                    .setPlaceholderColor(Color.WHITE)
                    .setPlaceholderStrokeColor(Color.WHITE)
                    .setPlaceholderRadius(-1)
                    .isShowSaveButton(false)
                    .setBgColor(mActivity.getResources().getColor(R.color.black))
                    .setXPopupImageLoader(new ImageLoader())
                    .show();
        }

        public void edit() {
            Intent intent = new Intent(mActivity, EditDataActivity.class);
            // Passes the last user reply held by the LiveData. Before any reply has arrived,
            // getValue returns null, and null is what gets sent.
            intent.putExtra("EditDataActivity_userdata", (Serializable) mViewModel.getUserData().getValue());
            startActivityForResult(intent, REQUEST_CODE_EDIT);
        }

        public void active() {//动态
            UserMainActivity.makeIntent(mActivity, SPUtil.getID(mActivity.getApplication()));
        }

        public void fans() {//粉丝
            UserFansActivity.makeIntent(mActivity, SPUtil.getID(mActivity.getApplication()));
        }

        public void follow() {//关注
            UserFollowsActivity.makeIntent(mActivity, SPUtil.getID(mActivity.getApplication()));
        }

        public void wallet() {//钱包
            Intent intent = new Intent(mActivity, MyWalletActivity.class);
            // The wallet screen receives the same user reply under the same extra key as the edit
            // screen.
            intent.putExtra("EditDataActivity_userdata", (Serializable) mViewModel.getUserData().getValue());
            startActivity(intent);
        }

        public void shop() {//打开商城小程序
            // Launches the release build of a WeChat mini program through the WeChat SDK, using
            // the app id and mini program id given here.
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "WECHAT_APP_ID");

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }

        public void order() {//我的订单
            Intent intent = new Intent(mActivity, WebActivity.class);
            // The web screen gets a type number (3 here, 5 for runTask) and a URL that carries the
            // stored auth token as a query parameter.
            intent.putExtra("type", 3);
            intent.putExtra("url", "https://api.campus-app.example/shop/#/order/list/0?isGoBack=true&Authorization=" + SPUtil.getToken(mActivity));
            startActivity(intent);
        }

        public void runTask() {//跑腿
            Intent intent = new Intent(mActivity, WebActivity.class);
            intent.putExtra("type", 5);
            intent.putExtra("url", "https://api.campus-app.example/paotui/?Authorization=" + SPUtil.getToken(mActivity));
            startActivity(intent);
        }

        public void more() {//更多功能
            UserServiceActivity.makeIntent(mActivity);
        }

        public void recruit() {//我的招聘列表
            goToActivity(RecruitActivity.class);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or any other request code leaves the shown data as it is.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            showLoading();
            mViewModel.getUser();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        // Only REFRESH_USER_DATA triggers a reload; other message types pass through the switch
        // with no effect.
        if (messageEvent == null) {
            return;
        }
        switch (messageEvent.getType()) {
            case EventMessage.REFRESH_USER_DATA:
                mViewModel.getUser();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in onViewCreated, so the fragment receives no messages
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
