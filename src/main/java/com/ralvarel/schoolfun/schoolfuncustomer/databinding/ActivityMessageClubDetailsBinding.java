/*
 * Declares the typed handle for the activity_message_club_details layout. It exposes the round
 * club logo view and four bindable variables: the view model, the title bean, the title click
 * handler and the click proxy. The setters are abstract, so a concrete binding decides how each
 * assignment marks views for redraw, while the getters return whatever was last stored in the
 * m-prefixed fields. Callers get an instance from inflate, which inflates the layout resource, or
 * from bind, which wraps an existing view; both use the default binding component unless one is
 * passed.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubDetailsActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Subclasses must store each assigned variable in the matching public field, because the getters
 * below read those fields directly.
 */
public abstract class ActivityMessageClubDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivClubLogo;

    @Bindable
    public MessageClubDetailsViewModel mVm;

    @Bindable
    public BaseTitleBean mBase;

    @Bindable
    public BaseActivity.TitleClick mTitleclick;

    @Bindable
    public MessageClubDetailsActivity.ClickProxy mClick;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch;
     * ivClubLogo is the one view handed in by id.
     */
    public ActivityMessageClubDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivClubLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClubLogo = ivClubLogo;
    }

    public abstract void setVm(@Nullable MessageClubDetailsViewModel vm);

    @Nullable
    public MessageClubDetailsViewModel getVm() {
        return mVm;
    }

    public abstract void setBase(@Nullable BaseTitleBean base);

    @Nullable
    public BaseTitleBean getBase() {
        return mBase;
    }

    public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

    @Nullable
    public BaseActivity.TitleClick getTitleclick() {
        return mTitleclick;
    }

    public abstract void setClick(@Nullable MessageClubDetailsActivity.ClickProxy click);

    @Nullable
    public MessageClubDetailsActivity.ClickProxy getClick() {
        return mClick;
    }

    /**
     * Uses the default component; with attachToRoot false the new view takes layout parameters
     * from root but is not added to it.
     */
    @NonNull
    public static ActivityMessageClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageClubDetailsBinding>inflateInternal(inflater, R.layout.activity_message_club_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * attached somewhere.
     */
    @NonNull
    public static ActivityMessageClubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageClubDetailsBinding>inflateInternal(inflater, R.layout.activity_message_club_details, null, false, component);
    }

    /**
     * The view is expected to be the root of activity_message_club_details, since the result is
     * cast to this binding type.
     */
    public static ActivityMessageClubDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageClubDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageClubDetailsBinding)bind(component, view, R.layout.activity_message_club_details);
    }
}
