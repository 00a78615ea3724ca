/*
 * Exposes the views of R.layout.activity_search_room as typed fields, and holds two bindable
 * variables, the search view model and the click proxy, which the concrete subclass applies to
 * those views. Callers get an instance from inflate, which inflates the layout and builds the
 * binding, or from bind, which attaches to a view that is already inflated. Each short overload
 * forwards to a longer one, passing DataBindingUtil.getDefaultComponent(). The setters are
 * abstract so that the subclass can record its own dirty state when a variable changes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchRoomActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.SearchRoomViewModel;

public abstract class ActivitySearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearchLive;

  @NonNull
  public final EditText etSearchLive;

  /**
   * This field holds the binding of an included layout, not a view, so the empty-state layout's
   * variables and rebinds go through this object.
   */
  @NonNull
  public final LayoutEmptyCommonBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final TextView tvClose;

  /**
   * getVm returns this field as it is, and the subclass assigns it in setVm.
   */
  @Bindable
  public SearchRoomViewModel mVm;

  @Bindable
  public SearchRoomActivity.ClickProxy mClick;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The view arguments must
   * already be resolved from the inflated root.
   */
  public ActivitySearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearSearchLive, EditText etSearchLive, LayoutEmptyCommonBinding layoutEmpty,
      RecyclerView rvRoomList, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchLive = clearSearchLive;
    this.etSearchLive = etSearchLive;
    this.layoutEmpty = layoutEmpty;
    this.rvRoomList = rvRoomList;
    this.tvClose = tvClose;
  }

  public abstract void setVm(@Nullable SearchRoomViewModel vm);

  public abstract void setClick(@Nullable SearchRoomActivity.ClickProxy click);

  @Nullable
  public SearchRoomViewModel getVm() {
    return mVm;
  }

  @Nullable
  public SearchRoomActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving root with attachToRoot false lets the inflater use the parent's layout params without
    // adding the view to the parent.
    return ViewDataBinding.<ActivitySearchRoomBinding>inflateInternal(inflater, R.layout.activity_search_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<ActivitySearchRoomBinding>inflateInternal(inflater, R.layout.activity_search_room, null, false, component);
  }

  public static ActivitySearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_search_room. The cast expects the lookup
    // to return a binding built for this layout.
    return (ActivitySearchRoomBinding)bind(component, view, R.layout.activity_search_room);
  }
}
