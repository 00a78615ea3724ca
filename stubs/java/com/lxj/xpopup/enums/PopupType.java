// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.enums;

/** Kinds of popup a builder can be told about; stored on the popup's PopupInfo. */
public enum PopupType {
    Center,
    Bottom,
    AttachView,
    ImageViewer,
    Position
}
