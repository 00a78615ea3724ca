/*
 * Image loader for the XPopup image viewer: it shows images at full resolution through Glide and
 * fetches Glide's downloaded file for a source.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class ImageLoader implements XPopupImageLoader {
    /**
     * Glide.with(imageView) scopes the request to the view; override(SIZE_ORIGINAL) stops Glide
     * from downsampling to the view size.
     */
    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        //必须指定Target.SIZE_ORIGINAL，否则无法拿到原图
        Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).error(R.drawable.ic_img_error_v).into(imageView);
    }

    //the simplest method to get cache file in Glide.
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        // submit().get() blocks the calling thread until the download finishes; any exception,
        // including Glide rejecting a blocking get on the main thread, results in null.
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
