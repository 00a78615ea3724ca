/*
 * Opens the EasyPhotos album picker in several variants, all using GlideEngine to load images.
 * Every variant starts with REQUEST_CODE_ALBUM, so the calling activity gets the chosen photos in
 * onActivityResult under request code 101 whichever variant was used. Variants differ in whether a
 * camera entry is offered, whether a count limit and earlier selections are passed, and whether
 * pictures and videos may be mixed. Variants that allow taking a photo also set
 * FILEPROVIDERAUTHORITY so the captured file can be shared through a content URI. Puzzle and clean
 * menus are always hidden.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.app.Activity;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class TakePhotoUtils {
    public static final int REQUEST_CODE_ALBUM = 101;
    public static final int REQUEST_CODE_CROP = 102;
    /**
     * Must match the FileProvider authority declared in the app manifest; only the camera variants
     * pass it to the picker.
     */
    public static final String FILEPROVIDERAUTHORITY = "com.ralvarel.schoolfun.schoolfuncustomer.fileprovider";

    /**
     * 启动相册
     *
     * @param context
     */
    public static void goToAlbum(Activity context) {
        // The second argument is false here, so no camera entry is shown, and no count is set, so
        // the library's default selection limit applies.
        EasyPhotos.createAlbum(context,
                false,
                false,
                GlideEngine.getInstance())
                .setPuzzleMenu(false)   //不显示拼接按钮
                .setCleanMenu(false)   //不显示清除按钮
                .start(REQUEST_CODE_ALBUM);
    }

    /**
     * 启动相册（传入限制参数）
     *
     * @param context
     * @param limit_count 允许最多选择图片数量
     * @param photos      已选择过的图片列表
     */
    public static void goToAlbum(Activity context,
                                 int limit_count,
                                 ArrayList<Photo> photos) {
        // Passing earlier selections lets the picker show them as already checked, and they count
        // toward limit_count.
        EasyPhotos.createAlbum(context,
                false,
                false,
                GlideEngine.getInstance())
                .setPuzzleMenu(false)   //不显示拼接按钮
                .setCleanMenu(false)   //不显示清除按钮
                .setCount(limit_count) //最大图片限制数量
                .setSelectedPhotos(photos) //已经选择过的图片列表
                .start(REQUEST_CODE_ALBUM);
    }

    /**
     * 启动相册
     *
     * @param context
     * @param limit_count 限制数量
     * @param photos      已经选择的图片列表
     */
    public static void goToAlbumWithCamera(Activity context,
                                           int limit_count,
                                           ArrayList<Photo> photos) {
        // The camera is enabled here, which is why the FileProvider authority is set; without it a
        // captured photo cannot be handed out as a content URI.
        EasyPhotos.createAlbum(context,
                true,
                false,
                GlideEngine.getInstance())
                .setPuzzleMenu(false)   //不显示拼接按钮
                .setCleanMenu(false)   //不显示清除按钮
                .setFileProviderAuthority(FILEPROVIDERAUTHORITY) //设置拍照输出相片的FileProvider
                .setCount(limit_count) //允许最多选择图片数量
                .setSelectedPhotos(photos) //已经选择过的图片列表
                .start(REQUEST_CODE_ALBUM);
    }

    /**
     * 启动带相机的相册
     *
     * @param context
     * @param limit_count 限制图片数量
     */
    public static void goToAlbumWithCamera(Activity context,
                                           int limit_count) {
        // Like the previous variant but starts with nothing preselected.
        EasyPhotos.createAlbum(context,
                true,
                false,
                GlideEngine.getInstance())
                .setPuzzleMenu(false)   //不显示拼接按钮
                .setCleanMenu(false)   //不显示清除按钮
                .setFileProviderAuthority(FILEPROVIDERAUTHORITY) //设置拍照输出相片的FileProvider
                .setCount(limit_count) //允许最多选择图片数量
                .start(REQUEST_CODE_ALBUM);
    }

    /**
     * 启动相册
     *
     * @param context
     * @param limit_count 限制数量
     * @param photos      已经选择的图片列表
     * @param singleType
     */
    public static void goToAlbum(Activity context,
                                 int limit_count,
                                 ArrayList<Photo> photos, boolean singleType) {
        // The last argument is limit_count when singleType is true and limit_count - 1 otherwise,
        // with 1 passed before it. With a limit of 9 the two counts are 1 and 9 in the single-type
        // case, and 1 and 8 otherwise, which add up to the limit of 9.
        EasyPhotos.createAlbum(context,
                false,
                false,
                GlideEngine.getInstance())
                .setPuzzleMenu(false)   //不显示拼接按钮
                .setCleanMenu(false)   //不显示清除按钮
                .setCount(limit_count) //图片选择张数的最大限制
                .setSelectedPhotos(photos) //已经选择过的图片列表
                .complexSelector(singleType, 1, singleType ? limit_count : limit_count - 1) //设置图片和视频同时选择
                .start(REQUEST_CODE_ALBUM);
    }


}
