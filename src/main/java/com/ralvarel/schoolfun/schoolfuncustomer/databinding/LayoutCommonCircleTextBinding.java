/*
 * Declares the typed binding for the layout_common_circle_text layout. It holds nine final view
 * references filled by the constructor and two bindable variables, a CircleDetailViewModel and a
 * CircleDetailActivity.ClickProxy, whose setters the concrete class implements. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * attach to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get an instance from these factories and then
 * call setVm and setClick to feed it.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public abstract class LayoutCommonCircleTextBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imgPlay;

  @NonNull
  public final RoundImageView imgSingle;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final RecyclerView recyclerviewImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAssociation;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTopic;

  /**
   * Kept here so getVm can return it, but written by the setVm in
   * LayoutCommonCircleTextBindingImpl. That setter marks it dirty and requests a rebind, and
   * assigning the field directly skips both.
   */
  @Bindable
  public CircleDetailViewModel mVm;

  /**
   * The click callbacks read this when a tap happens rather than at bind time, so a replacement
   * takes effect on the next tap.
   */
  @Bindable
  public CircleDetailActivity.ClickProxy mClick;

  /**
   * _localFieldCount is how many observables the subclass watches;
   * LayoutCommonCircleTextBindingImpl passes 6, one per observable it registers.
   */
  public LayoutCommonCircleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imgPlay, RoundImageView imgSingle, LinearLayout layoutLocation,
      RecyclerView recyclerviewImage, TextView tvAddress, TextView tvAssociation,
      ExpandableTextView tvContent, TextView tvContent1, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.imgSingle = imgSingle;
    this.layoutLocation = layoutLocation;
    this.recyclerviewImage = recyclerviewImage;
    this.tvAddress = tvAddress;
    this.tvAssociation = tvAssociation;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvTopic = tvTopic;
  }

  /**
   * An implementation must store mVm and schedule a rebind, because the getter below only reads
   * the field back.
   */
  public abstract void setVm(@Nullable CircleDetailViewModel vm);

  @Nullable
  public CircleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CircleDetailActivity.ClickProxy click);

  @Nullable
  public CircleDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutCommonCircleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonCircleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_common_circle_text into root, attaching it only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<LayoutCommonCircleTextBinding>inflateInternal(inflater, R.layout.layout_common_circle_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonCircleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonCircleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: it passes no parent and attachToRoot false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<LayoutCommonCircleTextBinding>inflateInternal(inflater, R.layout.layout_common_circle_text, null, false, component);
  }

  public static LayoutCommonCircleTextBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonCircleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (LayoutCommonCircleTextBinding)bind(component, view, R.layout.layout_common_circle_text);
  }
}
