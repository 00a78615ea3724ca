/*
 * Shows a centred dialog with one text field whose title, hint, line count and length cap depend
 * on the type given to the constructor, with a live "length/max" counter under the field. onCreate
 * finds the views before configuring them, so the view fields are only usable once the popup has
 * been created. Confirm hands the trimmed text to the caller's ConfirmClick and leaves closing to
 * it, while cancel just dismisses.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;

/**
 * Centre popup with one text field. type 1 edits the nickname (one line, at most 12 characters),
 * type 2 the self-description (several lines, at most 50). Confirm passes the trimmed text and the
 * popup to ConfirmClick, which dismisses it; empty text shows the hint as a toast instead.
 */
public class InputPopup extends CenterPopupView {
    public static final int TYPE_NICKNAME = 1;
    public static final int TYPE_INTRODUCTION = 2;

    public TextView tv_title, tv_count, tv_cancel, tv_confirm;
    public EditText et_input;
    public ConfirmClick confirmClick;
    /**
     * Any value other than TYPE_INTRODUCTION, such as 0 or TYPE_NICKNAME, gets the nickname setup
     * in setView.
     */
    public int type;
    /**
     * Set in setView, where it feeds both the input filter and the counter, so the two always
     * agree.
     */
    private int maxLength;

    public void setConfirmClick(ConfirmClick confirmClick) {
        this.confirmClick = confirmClick;
    }

    public InputPopup(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_input_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before setView, which uses every view field that initView fills.
        initView();
        setView();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        et_input = findViewById(R.id.et_input);
        tv_count = findViewById(R.id.tv_count);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
    }

    private void setView() {
        if (type == TYPE_INTRODUCTION) {
            maxLength = 50;
            tv_title.setText("个人简介");
            et_input.setHint("介绍一下自己吧");
            et_input.setSingleLine(false);
            et_input.setMinLines(3);
            et_input.setMaxLines(5);
        } else {
            maxLength = 12;
            tv_title.setText("修改昵称");
            et_input.setHint(R.string.login_nickname_hint);
            et_input.setSingleLine(true);
        }
        // The filter drops anything past the cap, so a pasted 20-character name keeps its first 12
        // and the counter reads 12/12.
        et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Shows 0/12 or 0/50 before anything is typed, since the watcher only fires on changes.
        showCount();
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        tv_cancel.setOnClickListener((View v) -> dismiss());
        tv_confirm.setOnClickListener((View v) -> {
            // The counter counts spaces but this does not: "  ab" shows 4/12 yet passes "ab".
            String text = et_input.getText().toString().trim();
            if (text.isEmpty()) {
                // Reuses the field's hint as the message, so the warning matches the current type.
                ToastUtils.getInstanc(getContext()).showToast(et_input.getHint().toString());
                return;
            }
            // With no ConfirmClick set, a non-empty confirm does nothing and the popup stays open.
            if (confirmClick != null) {
                confirmClick.confirmClick(text, this);
            }
        });
    }

    private void showCount() {
        tv_count.setText(et_input.getText().length() + "/" + maxLength);
    }

    public interface ConfirmClick {
        void confirmClick(String text, InputPopup popup);
    }
}
