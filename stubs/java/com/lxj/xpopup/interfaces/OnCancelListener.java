// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.interfaces;

/** Called when the cancel button of a confirm popup is tapped. */
public interface OnCancelListener {
    void onCancel();
}
