// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options an XPopup.Builder collects; a popup reads them when it shows. */
public class PopupInfo {
    public PopupType popupType;
    /** Dim the activity behind the popup. */
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    /** A tap outside the popup's content dismisses it. */
    public boolean dismissOnTouchOutside = true;
    /** Back dismisses the popup. */
    public boolean dismissOnBackPressed = true;
    /** Built-in popups (confirm, list) dismiss themselves after a choice. */
    public boolean autoDismiss = true;
    /** Kept for the callers; dragging is not done by this stand-in. */
    public boolean enableDrag = true;
    /** Kept for the callers; the popup is not moved when the keyboard opens. */
    public boolean moveUpToKeyboard = true;
    /** Focus the first EditText of the popup and open the keyboard when it shows. */
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    /** Kept for the callers; popups always show as a view over the activity here. */
    public boolean isViewMode = false;
    /** After dismiss, tear the popup down (onDestroy); the next show builds it again. */
    public boolean isDestroyOnDismiss = false;
    /** Anchor of an attach popup. */
    public View atView;
    public int offsetX;
    public int offsetY;
    public XPopupCallback xPopupCallback;
    /** 0 = not set. */
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
}
