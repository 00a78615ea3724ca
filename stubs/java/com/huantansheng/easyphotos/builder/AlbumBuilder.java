// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos; not served by our registry), written from
// the app's calls.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

/** The album options; start(requestCode) opens the picker for the activity's result. */
public class AlbumBuilder {

    private final Activity mActivity;
    private int mCount = 1;
    private boolean mWithVideo;

    public AlbumBuilder(Activity activity) {
        mActivity = activity;
    }

    /** The picker offers no puzzle menu. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    /** The picker offers no clean menu. */
    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    /** The system picker takes photos with no FileProvider of ours. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        mCount = count;
        return this;
    }

    /** The system picker cannot show a preselection; the result holds the new pick only. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        return this;
    }

    /** Lets videos be picked along with pictures; setCount still caps the whole pick. */
    public AlbumBuilder complexSelector(boolean singleType, int videoCount, int pictureCount) {
        mWithVideo = true;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(mActivity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, mCount)
                .putExtra(EasyPhotosActivity.EXTRA_WITH_VIDEO, mWithVideo);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
