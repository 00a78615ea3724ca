/*
 * Declares the binding type for the match_talk_fragment layout. It exposes that layout's
 * id-bearing views as final fields and holds three bindable variables: a TalkViewModel, a
 * TalkFragment.ClickProxy and an AppViewModel. Subclasses must implement the setters for these
 * variables. The static inflate and bind factories create or attach a binding through
 * ViewDataBinding with R.layout.match_talk_fragment.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MatchTalkFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView imgRoomParty;

    /**
     * A nested binding for an included layout rather than a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final LayoutEmptyCommonBinding layoutEmpty;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView title;

    /**
     * Subclass setters write these fields; the getters below only return them and trigger no
     * rebind.
     */
    @Bindable
    public TalkViewModel mVm;

    @Bindable
    public TalkFragment.ClickProxy mClick;

    @Bindable
    public AppViewModel mAppVM;

    /**
     * _localFieldCount tells the base class how many observable slots the implementing subclass
     * will register.
     */
    public MatchTalkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTitle, ImageView imgRoomParty, LayoutEmptyCommonBinding layoutEmpty,
        LinearLayout llButton, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.imgRoomParty = imgRoomParty;
        this.layoutEmpty = layoutEmpty;
        this.llButton = llButton;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.title = title;
    }

    /**
     * Implementations are expected to store the value in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable TalkViewModel vm);

    @Nullable
    public TalkViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable TalkFragment.ClickProxy click);

    @Nullable
    public TalkFragment.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setAppVM(@Nullable AppViewModel appVM);

    @Nullable
    public AppViewModel getAppVM() {
        return mAppVM;
    }

    @NonNull
    public static MatchTalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchTalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root as LayoutInflater would, honouring attachToRoot, and
        // returns the binding for the new view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.match_talk_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MatchTalkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchTalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<MatchTalkFragmentBinding>inflateInternal(inflater, R.layout.match_talk_fragment, null, false, component);
    }

    public static MatchTalkFragmentBinding bind(@NonNull View view) {
        // Binds to a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchTalkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view; the cast expects the view to
        // come from match_talk_fragment.
        return (MatchTalkFragmentBinding)bind(component, view, R.layout.match_talk_fragment);
    }
}
