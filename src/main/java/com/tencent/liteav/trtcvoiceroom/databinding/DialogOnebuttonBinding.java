package com.tencent.liteav.trtcvoiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.trtcvoiceroom.R;

/**
 * Binds R.layout.dialog_onebutton (VoiceRoomOneButtonDialog). It declares no variables and only
 * holds the views the dialog fills in: title, content, the OK button and the close icon.
 */
public abstract class DialogOnebuttonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * View arguments arrive in this parameter order; the subclass passes its casts in the same
   * order.
   */
  public DialogOnebuttonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView ivDel, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivDel = ivDel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOnebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOnebuttonBinding>inflateInternal(inflater, R.layout.dialog_onebutton, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOnebuttonBinding>inflateInternal(inflater, R.layout.dialog_onebutton, null, false, component);
  }

  public static DialogOnebuttonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnebuttonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated dialog_onebutton layout.
    return (DialogOnebuttonBinding)bind(component, view, R.layout.dialog_onebutton);
  }
}
