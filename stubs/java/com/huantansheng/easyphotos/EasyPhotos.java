// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos; not served by our registry), written from
// the app's calls.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Photo picking: createAlbum(...)...start(requestCode) opens ui.EasyPhotosActivity, which lets the user pick
 * through the system picker; the caller's onActivityResult gets RESULT_OK and an ArrayList of Photo under
 * RESULT_PHOTOS.
 */
public class EasyPhotos {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
