/*
 * Holds typed references to the views of the activity_new_match_result layout and the five
 * variables it binds: base, title click, view model, click proxy and app view model. Setters are
 * abstract and left to a concrete subclass, while getters read the stored field. The static
 * inflate and bind methods all resolve to that one layout, using the default binding component
 * unless one is given.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultViewModel;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A concrete subclass must supply the five setters. This class only holds the views and the
 * current variable values.
 */
public abstract class ActivityNewMatchResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final CircleImageView imgHead1;

    @NonNull
    public final CircleImageView imgHead2;

    @NonNull
    public final CircleImageView imgHead3;

    @NonNull
    public final SVGAImageView imgSvga;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LayoutCommonTitleTranslationWhiteBackBinding layoutTitle;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView tvDuration1;

    @NonNull
    public final TextView tvDuration2;

    @NonNull
    public final TextView tvDuration3;

    @NonNull
    public final TextView tvHello1;

    @NonNull
    public final TextView tvHello2;

    @NonNull
    public final TextView tvHello3;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag3;

    /**
     * The concrete setters store values here, and the getters below return them unchanged.
     */
    @Bindable
    public BaseTitleBean mBase;

    @Bindable
    public BaseActivity.TitleClick mTitleclick;

    @Bindable
    public NewMatchResultViewModel mVm;

    @Bindable
    public NewMatchResultActivity.ClickProxy mClick;

    @Bindable
    public AppViewModel mAppVM;

    /**
     * The caller passes views already found in the inflated layout. _localFieldCount is the number
     * of observable slots the subclass will register.
     */
    public ActivityNewMatchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView img1, ImageView img2, ImageView img3, CircleImageView imgHead1, CircleImageView imgHead2,
        CircleImageView imgHead3, SVGAImageView imgSvga, ImageView ivGuide, LinearLayout layout1,
        LinearLayout layout2, LinearLayout layout3, LayoutCommonTitleTranslationWhiteBackBinding layoutTitle,
        LinearLayout linearLayout, LinearLayout linearLayout2, TextView tvDuration1, TextView tvDuration2,
        TextView tvDuration3, TextView tvHello1, TextView tvHello2, TextView tvHello3, TextView tvTag1,
        TextView tvTag2, TextView tvTag3) {
        // The base class needs the component, the root and the observable slot count before any
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgHead1 = imgHead1;
        this.imgHead2 = imgHead2;
        this.imgHead3 = imgHead3;
        this.imgSvga = imgSvga;
        this.ivGuide = ivGuide;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        // The included title layout arrives as its own binding object rather than as a plain view.
        this.layoutTitle = layoutTitle;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.tvDuration1 = tvDuration1;
        this.tvDuration2 = tvDuration2;
        this.tvDuration3 = tvDuration3;
        this.tvHello1 = tvHello1;
        this.tvHello2 = tvHello2;
        this.tvHello3 = tvHello3;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
    }

    /**
     * Abstract, so the subclass decides which dirty bit to set and when to request a rebind.
     */
    public abstract void setBase(@Nullable BaseTitleBean base);

    @Nullable
    public BaseTitleBean getBase() {
        return mBase;
    }

    public abstract void setTitleclick(@Nullable BaseActivity.TitleClick Titleclick);

    @Nullable
    public BaseActivity.TitleClick getTitleclick() {
        return mTitleclick;
    }

    public abstract void setVm(@Nullable NewMatchResultViewModel Vm);

    @Nullable
    public NewMatchResultViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable NewMatchResultActivity.ClickProxy Click);

    @Nullable
    public NewMatchResultActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setAppVM(@Nullable AppViewModel AppVM);

    @Nullable
    public AppViewModel getAppVM() {
        return mAppVM;
    }

    @NonNull
    public static ActivityNewMatchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the deprecated overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewMatchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot and root keep the usual LayoutInflater meaning, and the layout is always
        // activity_new_match_result.
        return ViewDataBinding.<ActivityNewMatchResultBinding>inflateInternal(inflater, R.layout.activity_new_match_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewMatchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must add the root
        // view itself.
        return ViewDataBinding.<ActivityNewMatchResultBinding>inflateInternal(inflater, R.layout.activity_new_match_result, null, false, component);
    }
    public static ActivityNewMatchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewMatchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_new_match_result.
        return (ActivityNewMatchResultBinding)bind(component, view, R.layout.activity_new_match_result);
    }
}
