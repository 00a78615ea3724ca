package com.ralvarel.schoolfun.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralvarel.schoolfun.base.manager.PopupManager;

/**
 * Bottom popup that PopupManager holds while it shows, so that back closes it first.
 */
public class BaseBottomPopup extends BottomPopupView {
    public BaseBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onShow() {
        super.onShow();
        PopupManager.getInstance().add(this);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        PopupManager.getInstance().remove(this);
    }
}
