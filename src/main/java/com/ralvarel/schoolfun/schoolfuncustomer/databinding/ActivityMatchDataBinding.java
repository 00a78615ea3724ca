/*
 * Declares the binding type for the activity_match_data layout. It holds final references to that
 * layout's views, including a nested binding for the included title bar, plus four bindable
 * variables: the view model, the title click handler, the title data and the click proxy.
 * Subclasses implement the setters, and the getters here just return the fields those setters
 * write. The static inflate methods create a binding by inflating the layout, and the bind methods
 * attach one to an already inflated view; the shorter forms supply the default binding component.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataViewModel;

/**
 * Every view field is final and assigned once by the constructor, so the view references stay the
 * same for the whole life of a binding.
 */
public abstract class ActivityMatchDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHello;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgAudioDelete;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutAudioShow;

  @NonNull
  public final RelativeLayout layoutInput;

  /**
   * This is a nested binding for the included title layout, not a plain view; the title click
   * handler and the title data are forwarded into it.
   */
  @NonNull
  public final LayoutCommonTitleTranslationWhiteBackBinding layoutTitle;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  /**
   * The bindable variables are public, but they are meant to be written through the setters,
   * because only the setters mark a change and request a rebind; assigning a field directly leaves
   * the views unrefreshed.
   */
  @Bindable
  public MatchDataViewModel mVm;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public MatchDataActivity.ClickProxy mClick;

  /**
   * The view arguments must arrive in exactly this order, since the subclass pulls each one from a
   * fixed slot of its mapped bindings array; _localFieldCount is the number of observable slots
   * the subclass registers.
   */
  public ActivityMatchDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHello, ImageView imgAudio, ImageView imgAudioDelete, ImageView imgVoice,
      LinearLayout layoutAudio, LinearLayout layoutAudioShow, RelativeLayout layoutInput,
      LayoutCommonTitleTranslationWhiteBackBinding layoutTitle, ImageView recordingIcon,
      TextView recordingTips, RecyclerView recyclerView, TextView tvAudio, TextView tvAudioDuration,
      TextView tvChange, TextView tvHello, TextView tvTime, RelativeLayout voiceRecordingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHello = etHello;
    this.imgAudio = imgAudio;
    this.imgAudioDelete = imgAudioDelete;
    this.imgVoice = imgVoice;
    this.layoutAudio = layoutAudio;
    this.layoutAudioShow = layoutAudioShow;
    this.layoutInput = layoutInput;
    this.layoutTitle = layoutTitle;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.recyclerView = recyclerView;
    this.tvAudio = tvAudio;
    this.tvAudioDuration = tvAudioDuration;
    this.tvChange = tvChange;
    this.tvHello = tvHello;
    this.tvTime = tvTime;
    this.voiceRecordingView = voiceRecordingView;
  }

  /**
   * These setters are abstract so the subclass can record which variable changed before it
   * rebinds; each matching getter returns null until its setter has been called.
   */
  public abstract void setVm(@Nullable MatchDataViewModel vm);

  @Nullable
  public MatchDataViewModel getVm() {
    return mVm;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setClick(@Nullable MatchDataActivity.ClickProxy click);

  @Nullable
  public MatchDataActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot have the same meaning as
   * for a plain layout inflation.
   */
  @NonNull
  public static ActivityMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component, and every inflate path that has a parent
   * ends here, inflating R.layout.activity_match_data.
   */
  @NonNull
  @Deprecated
  public static ActivityMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchDataBinding>inflateInternal(inflater, R.layout.activity_match_data, root, attachToRoot, component);
  }

  /**
   * This is for a binding with no parent: it passes a null root and attachToRoot false, so the
   * caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ActivityMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchDataBinding>inflateInternal(inflater, R.layout.activity_match_data, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one; the result is
   * cast, so the view must come from activity_match_data.
   */
  public static ActivityMatchDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchDataBinding)bind(component, view, R.layout.activity_match_data);
  }
}
