/*
 * A profile screen that shows one user's avatar, name, school, signature, tags, follow and fan
 * counts, and three paged sections. The bottom controls differ depending on whether the profile
 * belongs to the signed-in user. onCreate reads the target id from the intent, registers for
 * EventBus, and wires the observer, views, listeners and pager. It then asks the view model for
 * the user, and the observed result fills every view and stores the follow flag as a Boolean tag
 * on the follow icon. ClickProxy handlers, passed to data binding, read that tag to choose between
 * following, confirming an unfollow, and opening a chat. An app bar listener switches the toolbar
 * between expanded, collapsed and in-between looks as the header scrolls.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TagData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter.CircleAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.BlurTransformation;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ImageLoader;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PersonalityTagPop;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile activity for a single user; start it through makeIntent so the user id and starting page
 * extras are present.
 */
public class UserMainActivity extends BaseActivity {

    /**
     * View references are filled by initView through findViewById, so they stay null until
     * onCreate has run initView.
     */
    private CircleImageView ivHeadSmall;
    private ImageView ivBack;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private ImageView ivHeadBg;
    private CircleImageView ivHead;
    private ImageView ivHeadButton;
    private ImageView ivMessage;
    private ImageView ivFollows;
    private TextView tvFollowsValue;
    private TextView tvFansValue;
    private TextView tvSelfFollowsValue;
    private TextView tvSelfFansValue;
    private TextView tvLevel;
    private TextView tvSignature;
    private TextView tvSchoolName;
    private ImageView ivSex;
    private ConstraintLayout clUserBottom;
    private ConstraintLayout clSelfBottom;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private TagFlowLayout flowLayout;
    private LinearLayout llHeadSmall;
    private ConstraintLayout clHead;
    private ConstraintLayout clCount;
    private TextView tvUserName;
    private TextView tvUserNameSmall;

    private UserMainViewModel mViewModel;

    /**
     * Id of the profile shown, read from the intent; selfUserId is the signed-in user's id from
     * SPUtil, and comparing the two decides every own-profile branch below.
     */
    private String userId;
    private String selfUserId;

    /**
     * Cached from the last successful load so message() and showHeadImage() can use them; both are
     * null until the first response with code 200.
     */
    private String userName;
    private String userAvatar;


    /**
     * Page indexes of the pager, matching the order the fragments are added in initViewPager;
     * callers pass one to makeIntent to open on that page.
     */
    public static final int POSITION_CIRCLE = 0;
    public static final int POSITION_PICTURE = 1;
    public static final int POSITION_CLUB = 2;
    /**
     * Intent extra keys written by makeIntent and read in onCreate and initViewPager.
     */
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_POSITION = "KEY_POSITION";

    /**
     * The view model is scoped to this activity; getDataBindingConfig reads mViewModel, so this
     * must run before it.
     */
    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(UserMainViewModel.class);
    }

    /**
     * Binds the layout with the view model as vm and a ClickProxy instance as click, which gives
     * the layout access to the handlers in ClickProxy.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_user_main, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setDarkMode(mContext);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives refresh and
        // page-switch events for as long as the activity lives.
        EventBus.getDefault().register(this);
        userId = getIntent().getStringExtra(KEY_USER_ID);
        // Order matters: initListener and initViewPager use views found in initView, and the
        // loading indicator shown here is dismissed by the observer set up in observe when the
        // user data arrives.
        observe();
        initView();
        initListener();
        initViewPager();
        showLoading();
        mViewModel.getUser(userId);
    }

    /**
     * Looks up all views, installs the toolbar as action bar with its title hidden, and picks the
     * bottom bar: the own-profile bar when userId equals the stored self id, otherwise the
     * other-user bar plus the header button.
     */
    private void initView() {
        ivHeadBg = findViewById(R.id.iv_head_bg);
        ivHead = findViewById(R.id.iv_head);
        ivHeadSmall = findViewById(R.id.iv_head_small);
        tvUserName = findViewById(R.id.tv_user_name);
        tvUserNameSmall = findViewById(R.id.tv_user_name_small);
        tvSchoolName = findViewById(R.id.tv_school_name);
        tvSignature = findViewById(R.id.tv_signature);
        tvLevel = findViewById(R.id.tv_level);
        ivSex = findViewById(R.id.iv_sex);
        tvFollowsValue = findViewById(R.id.tv_follows_value);
        tvFansValue = findViewById(R.id.tv_fans_value);
        tvSelfFollowsValue = findViewById(R.id.tv_self_follows_value);
        tvSelfFansValue = findViewById(R.id.tv_self_fans_value);
        clUserBottom = findViewById(R.id.cl_user_bottom);
        clSelfBottom = findViewById(R.id.cl_self_bottom);
        ivMessage = findViewById(R.id.iv_message);
        ivFollows = findViewById(R.id.iv_follow);
        toolbar = findViewById(R.id.view_toolbar);
        appBarLayout = findViewById(R.id.appbar);
        ivBack = findViewById(R.id.img_back);
        llHeadSmall = findViewById(R.id.ll_head_small);
        ivHeadButton = findViewById(R.id.iv_head_button);
        clHead = findViewById(R.id.cl_head);
        clCount = findViewById(R.id.cl_count);
        magicIndicator = findViewById(R.id.magic);
        viewPager = findViewById(R.id.view_pager);
        flowLayout = findViewById(R.id.flowlayout);
        // After setSupportActionBar the support action bar exists, which is why the next call can
        // use it directly.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        selfUserId = SPUtil.getID(mContext.getApplication());
        if (selfUserId.equals(userId)) {
            clSelfBottom.setVisibility(View.VISIBLE);
            clUserBottom.setVisibility(View.GONE);
            // The header button (follow or message) is never shown on one's own profile.
            ivHeadButton.setVisibility(View.GONE);
        } else {
            clSelfBottom.setVisibility(View.GONE);
            clUserBottom.setVisibility(View.VISIBLE);
            ivHeadButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the collapsing header reactions and the tag click that opens the tag editor.
     */
    private void initListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                // Offset 0: the compact avatar and name row and the header button hide, and the
                // white back icon sits over the blurred header with a transparent, fully opaque
                // toolbar.
                if (state == State.EXPANDED) {
                    llHeadSmall.setVisibility(View.GONE);
                    ivHeadButton.setVisibility(View.GONE);
                    ivBack.setImageResource(R.drawable.ic_nav_back_white);
                    StatusBarUtil.setDarkMode(mContext);
                    toolbar.setBackground(null);
                    toolbar.setAlpha(1.0f);
                    clHead.setAlpha(1f);
                    clCount.setBackgroundResource(R.drawable.trtcvoiceroom_bg_dialog);

                } else if (state == State.COLLAPSED) {
                    llHeadSmall.setVisibility(View.VISIBLE);
                    if (!selfUserId.equals(userId)) {
                        ivHeadButton.setVisibility(View.VISIBLE);
                    }
                    ivBack.setImageResource(R.drawable.ic_nav_back_black);
                    StatusBarUtil.setLightMode(mContext);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    toolbar.setAlpha(1.0f);
                    clCount.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    // Fraction of the scroll range covered, for example offset -150 with a total
                    // range of 300 gives 0.5, so the toolbar is half opaque and the large header
                    // half faded.
                    float ratio = (float) ((double) Math.abs(i) / appBarLayout.getTotalScrollRange());
                    llHeadSmall.setVisibility(View.VISIBLE);
                    // As in the collapsed state, the header button appears only when viewing
                    // someone else.
                    if (!selfUserId.equals(userId)) {
                        ivHeadButton.setVisibility(View.VISIBLE);
                    }
                    ivBack.setImageResource(R.drawable.ic_nav_back_black);
                    StatusBarUtil.setLightMode(mContext);
                    toolbar.setBackground(null);
                    toolbar.setAlpha(ratio);
                    clHead.setAlpha(1f - ratio);
                    clCount.setBackgroundResource(R.drawable.trtcvoiceroom_bg_dialog);
                }
            }
        });

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the last tag on one's own profile opens the editor; that is the empty-name
                // entry appended in observe. Every other tag returns false and nothing happens
                // here.
                if (selfUserId.equals(userId) && position == flowLayout.getAdapter().getCount() - 1) {
                    PersonalityTagPop personalityTagPop = (PersonalityTagPop) new XPopup.Builder(mContext)
                            .autoOpenSoftInput(false)
                            .enableDrag(false)
                            .moveUpToKeyboard(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PersonalityTagPop(mContext, true));

                    // After tags are submitted, the whole profile is reloaded so the updated tags
                    // appear.
                    personalityTagPop.setOnSubmitListener(id -> mViewModel.getUser(userId));
                    personalityTagPop.show();
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * Builds the three profile pages and an icon-only tab strip bound to the pager, then opens on
     * the page requested in the intent.
     */
    private void initViewPager() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // One tab icon per page; the navigator's count comes from this array, so it must keep the
        // same length and order as fragmentList.
        final Integer[] drawableIds = {
                R.drawable.selector_user_main_dynamic,
                R.drawable.selector_user_main_album,
                R.drawable.selector_user_main_society,
        };
        // Every page fragment is created for the profile's userId.
        fragmentList.add(UserMainCircleFragment.newInstance(userId));
        fragmentList.add(UserMainPictureFragment.newInstance(userId));
        fragmentList.add(UserMainClubFragment.newInstance(userId));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return drawableIds.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.item_magic_user_main);
                final ImageView imageView = commonPagerTitleView.findViewById(R.id.iv_tag);
                imageView.setImageResource(drawableIds[index]);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        imageView.setSelected(true);
                        // The selected tab icon gets a wider minimum width, in pixels: 82 when
                        // selected versus 34 when deselected.
                        imageView.setMinimumWidth(82);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        imageView.setSelected(false);
                        imageView.setMinimumWidth(34);
                    }

                    // Left empty, so no partial animation runs while swiping between pages.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                // Tapping a tab moves the pager to that page index.
                commonPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the selected tab is shown only by its icon's selected
                // state.
                return null;
            }
        });

        // With this behaviour only the visible fragment is resumed, and the other pages stop at
        // the started state.
        viewPager.setAdapter(new CircleAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList));
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab strip's selection in step with pager swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Starts on the page from the intent, defaulting to POSITION_CIRCLE (0) when the extra is
        // absent.
        int position = getIntent().getIntExtra(KEY_POSITION, POSITION_CIRCLE);
        viewPager.setCurrentItem(position);
    }

    /**
     * Starts the activity on the first page; nothing is returned despite the name.
     */
    public static void makeIntent(Context context, String userId) {
        makeIntent(context, userId, POSITION_CIRCLE);
    }

    /**
     * Starts the activity for userId, opening on the given page index.
     */
    public static void makeIntent(Context context, String userId, int position) {
        Intent intent = new Intent(context, UserMainActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * Fills the screen from each user response; it is called again after every getUser request,
     * including reloads after tag edits and refresh events.
     */
    private void observe() {
        mViewModel.getUserData().observe(this, userData -> {
            dismissLoading();
            // Only code 200 fills the views; any other code just hides the loading indicator and
            // keeps the previous contents.
            if (userData.getCode() == 200) {
                userAvatar = userData.getData().getAvatar_url();
                userName = userData.getData().getNickname();
                // The background gets a blurred copy of the avatar, while the large and compact
                // avatars get the plain image.
                Glide.with(mContext)
                        .load(userData.getData().getAvatar_url())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 10, 3)))
                        .into(ivHeadBg);
                GlideUtil.load(mContext, userData.getData().getAvatar_url(), ivHead);
                GlideUtil.load(mContext, userData.getData().getAvatar_url(), ivHeadSmall);
                tvUserName.setText(userData.getData().getNickname());
                tvUserNameSmall.setText(userData.getData().getNickname());
                // A missing school object shows an empty name instead of failing.
                tvSchoolName.setText(userData.getData().getSchool() == null ? "" : userData.getData().getSchool().getSchool_name());
                tvSignature.setText(userData.getData().getDesc());
                // The signature line is hidden when the description is empty.
                tvSignature.setVisibility(StringUtil.isNoEmpty(userData.getData().getDesc()) ? View.VISIBLE : View.GONE);
                // For the own profile, an extra tag with an empty name is appended to a copy of
                // the loaded list. getView draws that tag with the modify icon, and onTagClick
                // treats the last position as that entry.
                ArrayList<TagData.DataBeanX.DataBean> tags = new ArrayList<>(userData.getData().getTag());
                if (selfUserId.equals(userId)) {
                    //如果是自己，则对应加个修改按钮
                    TagData.DataBeanX.DataBean dataBean = new TagData.DataBeanX.DataBean();
                    dataBean.setName("");
                    tags.add(dataBean);
                }
                // The layout hides only when the list ends up empty; on one's own profile the
                // appended entry keeps it visible.
                flowLayout.setVisibility(tags.size() > 0 ? View.VISIBLE : View.GONE);
                flowLayout.setAdapter(new TagAdapter<TagData.DataBeanX.DataBean>(tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, TagData.DataBeanX.DataBean dataBean) {
                        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_user_main_tag, flowLayout, false);
                        if (dataBean.getName().equals("")) {
                            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_user_main_tag_modify);
                            // setCompoundDrawables uses the drawable's bounds as given, so the
                            // bounds must be set or the icon would not be drawn.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            textView.setCompoundDrawables(drawable, null, null, null);
                        }
                        textView.setText(dataBean.getName());
                        return textView;
                    }
                });
                // Counts fall back to "0" when empty; the same values fill both the own-profile
                // and other-user count views.
                tvFollowsValue.setText(StringUtil.isNoEmpty(userData.getData().getFollows()) ? userData.getData().getFollows() : "0");
                tvFansValue.setText(StringUtil.isNoEmpty(userData.getData().getFans()) ? userData.getData().getFans() : "0");
                tvSelfFollowsValue.setText(StringUtil.isNoEmpty(userData.getData().getFollows()) ? userData.getData().getFollows() : "0");
                tvSelfFansValue.setText(StringUtil.isNoEmpty(userData.getData().getFans()) ? userData.getData().getFans() : "0");
                tvLevel.setText(userData.getData().getLevel());
                // Sex "1" shows the man icon, and any other value shows the women icon.
                ivSex.setImageResource(userData.getData().getSex().equals("1") ? R.drawable.ic_user_man : R.drawable.ic_user_women);
                // Follow "1" means already following: the unfollow icon shows and the tag becomes
                // Boolean true; anything else shows the follow icon with tag false.
                ivFollows.setImageResource(userData.getData().getFollow().equals("1") ? R.drawable.ic_user_unfollow : R.drawable.ic_user_follow);
                ivFollows.setTag(userData.getData().getFollow().equals("1"));
                // The header button offers messaging when already following and following
                // otherwise.
                ivHeadButton.setImageResource(userData.getData().getFollow().equals("1") ? R.drawable.ic_head_message : R.drawable.ic_head_follow);
                ivHeadButton.setTag(userData.getData().getFollow().equals("1"));
            }
        });
    }

    /**
     * Handlers reached from the layout through the click binding variable.
     */
    public class ClickProxy {

        public void onBack() {
            back();
        }

        /**
         * Opens a full-screen viewer of the avatar URL from the last load, with ivHead as the
         * source view, no save button and a black background.
         */
        public void showHeadImage() {
            ImageViewerPopupView imageViewerPopupView = (ImageViewerPopupView) new XPopup.Builder(mContext)
                    .popupType(PopupType.ImageViewer).isDestroyOnDismiss(true)
                    .asCustom(new ImageViewerPopupView(mContext));
            imageViewerPopupView.setSingleSrcView(ivHead, userAvatar)
                    .isInfinite(false)
                    .isShowPlaceholder(false)
                    .setPlaceholderColor(Color.WHITE)
                    .setPlaceholderStrokeColor(Color.WHITE)
                    .setPlaceholderRadius(-1)
                    .isShowSaveButton(false)
                    .setBgColor(mContext.getResources().getColor(R.color.black))
                    .setXPopupImageLoader(new ImageLoader());
            imageViewerPopupView.show();
        }

        /**
         * A null tag means no successful load yet, so nothing happens. When already following, a
         * confirmation dialog comes before the unfollow; otherwise the follow is sent at once.
         */
        public void onFollow() {
            if (ivFollows.getTag() == null) {
                return;
            }
            if ((boolean) ivFollows.getTag()) {
                new XPopup.Builder(mContext).asConfirm(getString(R.string.room_follow_tips), "", getString(R.string.cancel)
                        , getString(R.string.sure), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        follow();
                    }

                }, null, false, R.layout.layout_common_pop).show();
            } else {
                follow();
            }
        }

        public void onMessage() {
            message();
        }

        /**
         * When already following it opens the chat, otherwise it follows; it does nothing before
         * the first successful load.
         */
        public void onHeadButton() {
            if (ivFollows.getTag() == null) {
                return;
            }
            if ((boolean) ivFollows.getTag()) {
                message();
            } else {
                follow();
            }
        }

        /**
         * Both lists open for the displayed profile's userId, not for the signed-in user.
         */
        public void goToFansList() {
            UserFansActivity.makeIntent(mContext, userId);
        }

        public void goToFollowList() {
            UserFollowsActivity.makeIntent(mContext, userId);
        }
    }

    /**
     * Sends 0 when the tag says already following and 1 otherwise, so one call both unfollows and
     * follows. The tag must be non-null before calling, which both callers check. Toast texts are
     * chosen from the tag as it reads when the callback runs.
     */
    private void follow() {
        mViewModel.follow(userId, (boolean) ivFollows.getTag() ? 0 : 1,
                new UserMainViewModel.ActionCallback() {

                    @Override
                    public void onSuccess() {
                        ToastUtils.getInstanc(mContext).showToast((boolean) ivFollows.getTag() ? getString(R.string.unfollow_success) : getString(R.string.follow_success));
                    }

                    @Override
                    public void onFailed(String code, String error) {
                        ToastUtils.getInstanc(mContext).showToast((boolean) ivFollows.getTag() ? getString(R.string.unfollow_fail) : getString(R.string.follow_fail));
                    }
                });
    }

    /**
     * Opens a chat with the displayed user, using the name and avatar cached by observe, which are
     * null before the first successful load.
     */
    private void message() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(userId);
        chatInfo.setChatName(userName);
        chatInfo.setFaceurl(userAvatar);
        // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required because no
        // activity task is attached.
        Intent intent = new Intent(CustomerApp.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CustomerApp.getInstance().startActivity(intent);
    }

    /**
     * Delivered on the main thread because both branches touch views. The two checks are separate
     * ifs, so each type is handled on its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message != null) {
            if (message.getType() == EventMessage.REFRESH_USER_DATA) {
                //更新标签
                mViewModel.getUser(userId);
            }
            if (message.getType() == EventMessage.GOTO_USER_MAIN_DATA_POSITION) {
                // The event's count is used directly as the page index, for example POSITION_CLUB
                // (2) opens the third page.
                viewPager.setCurrentItem(message.getCount());
            }
        }
    }

    /**
     * Unregisters from EventBus, which pairs with the registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns raw app bar offsets into three states for onStateChanged. EXPANDED and COLLAPSED are
     * reported once on entry, but IDLE is reported on every offset in between so the subclass can
     * update the fade continuously.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            /**
             * 展开
             */
            EXPANDED,
            /**
             * 折叠
             */
            COLLAPSED,
            /**
             * 中间状态
             */
            IDLE
        }

        /**
         * Starts as IDLE so the first offset of 0 still reports EXPANDED.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // Offsets run from 0 (fully expanded) down to minus the total scroll range. For
            // example, with a range of 300, offset -300 is COLLAPSED and -120 is IDLE.
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED, i);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED, i);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                onStateChanged(appBarLayout, State.IDLE, i);
                mCurrentState = State.IDLE;
            }
        }

        /**
         * Receives the raw offset as i, which the activity's listener uses to compute its fade
         * ratio.
         */
        public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);
    }
}
