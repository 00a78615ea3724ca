/*
 * Holds typed references to the views of the emoji fragment layout, together with the two
 * variables bound into it: a view model and a click proxy. The static inflate methods create a
 * binding by inflating emoji_fragment_emoji, and the bind methods create one by attaching to a
 * view that is already inflated. The overloads without a component pass the default binding
 * component to the deprecated overloads that take one. Subclasses implement the two setters that
 * store the variables.
 */
package com.ralvarel.schoolfun.emoji.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.emoji.EmojiFragment;
import com.ralvarel.schoolfun.emoji.EmojiViewModel;
import com.ralvarel.schoolfun.emoji.R;

public abstract class EmojiFragmentEmojiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emojiGroup;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGif;

  @NonNull
  public final RecyclerView recyclerViewRecently;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvRecently;

  @NonNull
  public final TextView tvSend;

  /**
   * Read by getEmojiVm and null until a setter assigns it.
   */
  @Bindable
  public EmojiViewModel mEmojiVm;

  /**
   * In the subclass, click listeners read this field each time they fire, so it may change at any
   * time; while it is null, clicks do nothing.
   */
  @Bindable
  public EmojiFragment.ClickProxy mEmojiClick;

  /**
   * The subclass passes the views in the order of these parameters. _localFieldCount is the number
   * of observed fields and is passed on to the base class.
   */
  public EmojiFragmentEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emojiGroup, ImageView imgAll, ImageView imgBg, ImageView imgDelete,
      ImageView imgGif, RecyclerView recyclerView, RecyclerView recyclerViewGif,
      RecyclerView recyclerViewRecently, RelativeLayout rlOperation, RelativeLayout rlRoot,
      TextView tvAll, TextView tvRecently, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiGroup = emojiGroup;
    this.imgAll = imgAll;
    this.imgBg = imgBg;
    this.imgDelete = imgDelete;
    this.imgGif = imgGif;
    this.recyclerView = recyclerView;
    this.recyclerViewGif = recyclerViewGif;
    this.recyclerViewRecently = recyclerViewRecently;
    this.rlOperation = rlOperation;
    this.rlRoot = rlRoot;
    this.tvAll = tvAll;
    this.tvRecently = tvRecently;
    this.tvSend = tvSend;
  }

  /**
   * Implemented by the subclass; the getter below returns whatever it stored.
   */
  public abstract void setEmojiVm(@Nullable EmojiViewModel emojiVm);

  @Nullable
  public EmojiViewModel getEmojiVm() {
    return mEmojiVm;
  }

  public abstract void setEmojiClick(@Nullable EmojiFragment.ClickProxy emojiClick);

  @Nullable
  public EmojiFragment.ClickProxy getEmojiClick() {
    return mEmojiClick;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static EmojiFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmojiFragmentEmojiBinding>inflateInternal(inflater, R.layout.emoji_fragment_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static EmojiFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmojiFragmentEmojiBinding>inflateInternal(inflater, R.layout.emoji_fragment_emoji, null, false, component);
  }

  public static EmojiFragmentEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an emoji_fragment_emoji layout; the cast assumes the returned
   * binding has this type.
   */
  @Deprecated
  public static EmojiFragmentEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmojiFragmentEmojiBinding)bind(component, view, R.layout.emoji_fragment_emoji);
  }
}
