/*
 * Shows a bottom popup, capped at half the app height, that hosts a SexSelect and reports its
 * value through ConfirmClick when confirm is tapped, while the close icon and the cancel text
 * simply dismiss it.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.lxj.xpopup.util.XPopupUtils;

import org.jetbrains.annotations.NotNull;

public class SexSelectPopup extends BaseBottomPopup {
    public TextView tv_title, tv_cancel, tv_confirm;
    public ImageView img_close;
    public SexSelect sexSelect;
    public ConfirmClick confirmClick;

    /**
     * When this is unset, tapping confirm does nothing and the popup stays open.
     */
    public void setConfirmClick(ConfirmClick confirmClick) {
        this.confirmClick = confirmClick;
    }

    public Context context;

    public SexSelectPopup(@NonNull @NotNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        setView();
    }

    private void setView() {
        img_close.setOnClickListener(view -> dismiss());
        tv_cancel.setOnClickListener(view -> dismiss());
        tv_confirm.setOnClickListener((View view) -> {
            if (confirmClick != null) {
                // Passes the current choice, which is 0 if nothing was picked, together with this
                // popup; the popup stays open, so the listener must dismiss it if needed.
                confirmClick.confirmClick(sexSelect.getSex(), this);
            }
        });
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        // The close icon is found under the img_cancel id.
        img_close = findViewById(R.id.img_cancel);
        // The SexSelect is inflated from the layout, so its attribute constructor runs and the
        // sex_select style applies.
        sexSelect = (SexSelect) findViewById(R.id.sex);
    }

    @Override
    public int getMaxHeight() {
        // Half the app height, truncated to whole pixels: 2000 px gives 1000.
        return (int) ((float) XPopupUtils.getAppHeight(getContext()) * 0.5F);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_sex_select_popup;
    }

    public interface ConfirmClick {
        void confirmClick(int sex, SexSelectPopup sexSelectPopup);
    }


}
