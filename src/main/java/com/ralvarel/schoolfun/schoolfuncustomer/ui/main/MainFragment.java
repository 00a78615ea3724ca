/*
 * Hosts three CircleFragment pages, created with types "1", "2" and "3", in a ViewPager under a
 * MagicIndicator tab strip, and switches pages on request. onViewCreated registers with EventBus,
 * builds the titles and fragments, wires the pager and indicator, then observes two values of the
 * activity-scoped MainShareViewModel. That order matters because the adapters read the lists and
 * the observers move viewPager. A GO_TO_MAIN_CIRCLE event or a should_back_to_union change selects
 * page 1, while union_check picks page 1 or 2.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralvarel.schoolfun.base.BaseFragment;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainShareViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter.CircleAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.TitleImageView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment {
    public static MainFragment newInstance() {
        return new MainFragment();
    }

    private MainFragmentViewModel mViewModel;
    public MainShareViewModel mShare;
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titleList;
    public CommonNavigator commonNavigator;
    public ViewPager viewPager;

    @Override
    public void initViewModel() {
        // mShare comes from the activity scope, so its LiveData values can be changed from outside
        // this fragment.
        mViewModel = getFragmentScopeViewModel(MainFragmentViewModel.class);
        mShare = getActivityScopeViewModel(MainShareViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_fragment, BR.vm, mViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again when the view is recreated while the fragment lives on, but
        // unregistering happens only in onDestroy, so the check keeps the same subscriber from
        // being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initFragments();
        initViewPager();
        observe();
    }

    private void observe() {
        // true selects page 1, backed by CircleFragment type "2"; false selects page 2, type "3".
        // A page index is always its type minus one.
        mShare.getUnion_check().observe(getViewLifecycleOwner(), integer -> {
            if (integer) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(2);
            }
        });
        mShare.getShould_back_to_union().observe(getViewLifecycleOwner(), integer -> viewPager.setCurrentItem(1));
    }

    private void initFragments() {
        titleList = new ArrayList<>();
        titleList.add("关注");
        titleList.add("联盟");
        titleList.add("本校");

        // Positions must match titleList, since the navigator reads titles by index from one list
        // and the pager reads pages from the other.
        fragments = new ArrayList<>();
        fragments.add(CircleFragment.newInstance("1"));
        fragments.add(CircleFragment.newInstance("2"));
        fragments.add(CircleFragment.newInstance("3"));
    }

    private void initViewPager() {
        viewPager = getBinding().getRoot().findViewById(R.id.view_pager);
        MagicIndicator magicIndicator = getBinding().getRoot().findViewById(R.id.magic_indicator);
        commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TitleImageView titleImageView = new TitleImageView(mActivity);
                titleImageView.setTitle(titleList.get(index));

                // index is captured for each title, so tapping the second title selects page 1.
                titleImageView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleImageView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the width set below instead of following the
                // title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // TODO 这些数值可以做适配，和图片高度/图片宽度保持一致即可，
                linePagerIndicator.setLineHeight(CommonUtils.dip2px(context, 2)); // TODO 指示器高度
                linePagerIndicator.setLineWidth(CommonUtils.dip2px(context, 10)); // TODO 指示器宽度
                linePagerIndicator.getPaint().setColor(context.getResources().getColor(R.color.main_bottom_orange)); // TODO 指示器颜色
                linePagerIndicator.setYOffset(CommonUtils.dip2px(context, 7)); // TODO 指示器上边距
                return linePagerIndicator;
            }
        });
        CircleAdapter circleAdapter = new CircleAdapter(getChildFragmentManager(), 1, fragments);
        viewPager.setAdapter(circleAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scrolling and selection to the indicator, so swipes move
        // the tab line too.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Opens on page 1 rather than 0. With an offscreen limit of 3 and only three pages, no
        // page is destroyed when swiping.
        viewPager.setCurrentItem(1);
        viewPager.setOffscreenPageLimit(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Null events are ignored, and any type other than GO_TO_MAIN_CIRCLE falls through without
        // effect.
        if (eventMessage == null) {
            return;
        }

        if (eventMessage.getType() == EventMessage.GO_TO_MAIN_CIRCLE) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
