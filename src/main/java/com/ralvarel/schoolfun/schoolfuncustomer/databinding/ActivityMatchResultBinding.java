/*
 * Declares the typed binding for the activity_match_result layout. It exposes the background
 * image, two circular avatar views, the surrounding layouts, a centre-line text view and the
 * included translucent title binding as final fields. It holds three bindable variables: a title
 * bean, a title click handler and a MatchResultViewModel. Their setters are abstract, and
 * ActivityMatchResultBindingImpl implements them with change tracking. The static inflate methods
 * create a new tree from R.layout.activity_match_result, while bind wraps an existing one. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchResultViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The eight view fields are fixed by the constructor. Writing the m-prefixed variables directly
 * bypasses the subclass's dirty marking, so use the setters.
 */
public abstract class ActivityMatchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  /**
   * Left and right circular images; the subclass loads vm.imgL and vm.imgR into them.
   */
  @NonNull
  public final CircleImageView imgLeft;

  @NonNull
  public final CircleImageView imgRight;

  /**
   * Root view of the layout.
   */
  @NonNull
  public final RelativeLayout layoutGroup;

  @NonNull
  public final RelativeLayout layoutImages;

  @NonNull
  public final LinearLayout layoutMatchSuccess;

  /**
   * Included title binding; its base and titleclick are fed from this binding's variables.
   */
  @NonNull
  public final LayoutCommonTitleTranslationWhiteBackBinding layoutTitle;

  @NonNull
  public final TextView tvCenterLine;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public MatchResultViewModel mVm;

  public ActivityMatchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, CircleImageView imgLeft, CircleImageView imgRight,
      RelativeLayout layoutGroup, RelativeLayout layoutImages, LinearLayout layoutMatchSuccess,
      LayoutCommonTitleTranslationWhiteBackBinding layoutTitle, TextView tvCenterLine) {
    // _localFieldCount is the number of observable slots the subclass watches;
    // ActivityMatchResultBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layoutGroup = layoutGroup;
    this.layoutImages = layoutImages;
    this.layoutMatchSuccess = layoutMatchSuccess;
    this.layoutTitle = layoutTitle;
    this.tvCenterLine = tvCenterLine;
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

  public abstract void setVm(@Nullable MatchResultViewModel vm);

  @Nullable
  public MatchResultViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchResultBinding>inflateInternal(inflater, R.layout.activity_match_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<ActivityMatchResultBinding>inflateInternal(inflater, R.layout.activity_match_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_match_result rather than creating a new one.
   */
  public static ActivityMatchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchResultBinding)bind(component, view, R.layout.activity_match_result);
  }
}
