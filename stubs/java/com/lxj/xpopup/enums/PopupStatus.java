// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.enums;

/** Where a popup is in its life: being shown, shown, being dismissed, dismissed. */
public enum PopupStatus {
    Showing,
    Show,
    Dismissing,
    Dismiss
}
