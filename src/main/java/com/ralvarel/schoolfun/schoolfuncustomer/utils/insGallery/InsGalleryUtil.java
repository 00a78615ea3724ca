package com.ralvarel.schoolfun.schoolfuncustomer.utils.insGallery;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens PictureSelector's album for a post: pictures and videos, with the camera cell. Up to
 * maxNum pictures or one video (not both); the media already chosen come preselected. The result
 * comes back to the activity's onActivityResult under PictureConfig.CHOOSE_REQUEST (188), read
 * with PictureSelector.obtainMultipleResult(data).
 */
public class InsGalleryUtil {

    public static void goToAlbumWithCamera(Activity activity, int maxNum, List<LocalMedia> selected) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.getInstance())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .isWithVideoImage(false)
                .maxSelectNum(maxNum)
                .maxVideoSelectNum(1)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
