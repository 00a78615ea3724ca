/*
 * A DialogFragment with a title, content text and an optional confirm button. setTvTitle,
 * setContent and setPositiveClickListener must be called before the dialog is created, because
 * onCreateDialog copies their values into the views only once. Without a listener the confirm
 * button is hidden, so the close icon is the only way out.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.databinding.DialogOnebuttonBinding;

/**
 * @description 单按钮弹窗，无监听时隐藏按钮
 */
public class VoiceRoomOneButtonDialog extends DialogFragment  {
    private PositiveClickListener mPositiveClickListener;
    public DialogOnebuttonBinding mBinding;
    private String content;
    private String tvTitle;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_onebutton, null, false);
        // Built as a plain Dialog around the binding root, so the layout comes from the
        // data-binding inflate and not from onCreateView.
        final Dialog dialog = new Dialog(getActivity(), R.style.NoTitleDialog);
        dialog.setContentView(mBinding.getRoot());
        // Back and outside touches do not close it; the close icon does.
        dialog.setCancelable(false);

        // Runs after the binding exists, and the values are read only here, so setter calls after
        // creation do not change what is shown.
        initTextMessage();
        initButtonPositive();
        return dialog;
    }

    private void initTextMessage() {
        mBinding.tvContent.setText(content);
        mBinding.tvTitle.setText(tvTitle);
    }

    private void initButtonPositive() {
        mBinding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Checked once, at creation, so a listener set later never brings the hidden button back.
        if (mPositiveClickListener == null) {
            mBinding.btnOk.setVisibility(View.GONE);
        } else {
            mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open after a confirm tap, so the listener must dismiss it
                    // if needed.
                    mPositiveClickListener.onClick();
                }
            });
        }
    }


    public String getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(String tvTitle) {
        this.tvTitle = tvTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPositiveClickListener(PositiveClickListener mPositiveClickListener) {
        this.mPositiveClickListener = mPositiveClickListener;
    }

    public interface PositiveClickListener {
        void onClick();
    }
}
