// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.interfaces;

/** Called when an entry of a list popup is tapped: its index and its text. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
