// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.component.action;

/** Called when a popup menu action is chosen; data is the item the menu was opened for. */
public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
