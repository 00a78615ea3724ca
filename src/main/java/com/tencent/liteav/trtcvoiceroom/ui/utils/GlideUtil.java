/*
 * Loads images with Glide so that every request from the voice room UI falls back to the default
 * head drawable when loading fails. Each overload binds the request to the given Context's
 * lifecycle and differs only in the kind of model it passes to Glide.
 */
package com.tencent.liteav.trtcvoiceroom.ui.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.tencent.liteav.trtcvoiceroom.R;

import java.io.File;

public class GlideUtil {
    public static RequestManager get(Context context) {
        return Glide.with(context);
    }

    public static void load(@NonNull Context context, @NonNull File file, @NonNull ImageView imageView) {
        Glide.with(context).load(file).error(R.drawable.trtcvoiceroom_ic_head).into(imageView);
    }

    /**
     * Java picks the File, String or Uri overload whenever the argument's static type matches one
     * of them, so this overload only receives other model types.
     */
    public static void load(@NonNull Context context, @NonNull Object obj, @NonNull ImageView imageView) {
        Glide.with(context).load(obj).error(R.drawable.trtcvoiceroom_ic_head).into(imageView);
    }

    public static void load(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).error(R.drawable.trtcvoiceroom_ic_head).into(imageView);
    }

    public static void load(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context).load(uri).error(R.drawable.trtcvoiceroom_ic_head).into(imageView);
    }

    public static void load(@NonNull Context context, @NonNull String url, @NonNull BitmapImageViewTarget bitmapImageViewTarget) {
        // asBitmap is needed because BitmapImageViewTarget takes a decoded Bitmap rather than a
        // Drawable.
        Glide.with(context).asBitmap().load(url).error(R.drawable.trtcvoiceroom_ic_head).into(bitmapImageViewTarget);
    }
}
