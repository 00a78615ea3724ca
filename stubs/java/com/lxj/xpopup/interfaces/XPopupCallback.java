// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Hooks into a popup's life: created, shown, dismissed, back pressed. */
public interface XPopupCallback {
    /** After the popup's content was inflated and onCreate ran (first show only). */
    void onCreated(BasePopupView popupView);

    /** Just before the popup is shown (every show). */
    void beforeShow(BasePopupView popupView);

    /** After the popup is shown. */
    void onShow(BasePopupView popupView);

    /** After the popup was dismissed. */
    void onDismiss(BasePopupView popupView);

    /** Just before the popup is dismissed. */
    void beforeDismiss(BasePopupView popupView);

    /** Back was pressed while the popup showed; return true to handle it yourself (the popup then stays). */
    boolean onBackPressed(BasePopupView popupView);

    /** The soft keyboard height changed while the popup showed (0 = hidden). */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    /** The popup is being dragged (drag is not done by this stand-in, so this is never called). */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
}
