/*
 * Keeps one process-wide stack of XPopup views with the newest at index 0. getInstance lazily
 * creates both the singleton and the shared list. add pushes to the front, remove drops a given
 * popup and dismisses it if it is showing, and removeLatest dismisses and pops the front entry.
 */
package com.ralvarel.schoolfun.base.manager;

import android.util.Log;

import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

public class PopupManager {
    private static PopupManager popupManager;
    /**
     * Shared by every instance; adding A then B leaves [B, A], so index 0 is always the most
     * recently added popup.
     */
    private static ArrayList<BasePopupView> popupList;

    public static PopupManager getInstance() {
        if (popupManager == null)
            popupManager = new PopupManager();
        if (popupList == null)
            popupList = new ArrayList<>();
        return popupManager;
    }

    public void add(BasePopupView popupView) {
        if (popupList != null && popupView != null) {
            popupList.add(0, popupView);
            Log.i("PopupManager", "add了一个pop" + "现在有" + popupList.size() + "个pop");
        }
    }

    public void remove(BasePopupView popup) {
        if (popup != null) {
            // A showing popup is dismissed through smartDismiss even when it was never added; a
            // hidden one is only dropped from the list.
            if (popup.isShow()) {
                if (popupList.contains(popup)) {
                    popupList.remove(popup);
                    Log.i("PopupManager", "remove了一个show的pop" + "现在有" + popupList.size() + "个pop");
                }
                popup.smartDismiss();

            } else {
                if (popupList.contains(popup)) {
                    popupList.remove(popup);
                    Log.i("PopupManager", "remove了一个dismiss的pop" + "现在有" + popupList.size() + "个pop");
                }

            }

        }
    }

    public void removeLatest() {
        if (hasPopup()) {
            BasePopupView popupView = popupList.get(0);
            popupView.dismiss();
            popupList.remove(0);
            Log.i("PopupManager", "remove了最顶上的POP,这个方法在baseactivity里面调用的" + "现在有" + popupList.size() + "个pop");
        }

    }

    /**
     * False both when the list has not been created yet and when it is empty.
     */
    public boolean hasPopup() {
        if (popupList != null && popupList.size() > 0)
            return true;
        else
            return false;
    }
}
