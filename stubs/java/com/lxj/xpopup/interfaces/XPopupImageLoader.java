// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/** Loads the pictures of the image viewer; supplied by the caller. */
public interface XPopupImageLoader {
    /** Shows the picture uri (position in the viewer's list) in imageView. */
    void loadImage(int position, Object uri, ImageView imageView);

    /** Returns a local file holding the picture uri (used to save it), or null. Called off the main thread. */
    File getImageFile(Context context, Object uri);
}
