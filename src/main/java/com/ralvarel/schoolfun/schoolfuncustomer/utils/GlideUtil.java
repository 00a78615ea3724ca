/*
 * Static helpers that start Glide image requests tied to a Context and deliver the result into an
 * ImageView or a custom target. The overloads differ in the source type they take and in how they
 * decode it. Plain loads let Glide pick the resource type. The asBitmap variants force bitmap
 * decoding so that bitmap transformations (center crop with rounded corners, or a blur) and bitmap
 * targets can apply. The class keeps no state, so each call is an independent request.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.File;

public class GlideUtil {

    /**
     * Hands back the RequestManager so callers can build requests not covered here; Glide.with
     * scopes the request lifetime to the context, following an Activity's lifecycle when one is
     * passed.
     */
    public static RequestManager get(Context context) {
        RequestManager rm = Glide.with(context);
        return rm;
    }

    public static void load(@NonNull Context context, @NonNull File file, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(file)
                .error(R.drawable.ic_img_error)
                .into(imageView);
    }

    /**
     * Java picks an overload by the argument's static type at compile time. A value declared as
     * String, File or Uri goes to its own overload, and anything else, or any of those held in an
     * Object variable, lands here; all four paths build the same request.
     */
    public static void load(@NonNull Context context, @NonNull Object obj, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(obj)
                .error(R.drawable.ic_img_error)
                .into(imageView);
    }

    public static void load(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .error(R.drawable.ic_img_error)
                .into(imageView);
    }

    public static void load(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .error(R.drawable.ic_img_error)
                .into(imageView);
    }

    /**
     * Decodes to a Bitmap and hands it to the caller's BitmapImageViewTarget so the caller can
     * process the bitmap before it is shown; failures show ic_img_error_h rather than
     * ic_img_error.
     */
    public static void load(@NonNull Context context, @NonNull String url, @NonNull BitmapImageViewTarget target) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .error(R.drawable.ic_img_error_h)
                .into(target);
    }

    /**
     * CenterCrop runs before RoundedCorners, so corners are cut on the cropped image that fills
     * the view; in the reverse order the rounding would be partly cropped away. RoundedCorners
     * takes radius in pixels.
     */
    public static void load(@NonNull Context context, @NonNull Object obj, @NonNull ImageView target, int radius) {
        Glide.with(context)
                .asBitmap()
                .load(obj)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .error(R.drawable.ic_img_error_h)
                .into(target);
    }

    /**
     * No error drawable is set here, and asGif makes a non-GIF source fail to decode instead of
     * falling back to a still image.
     */
    public static void loadAsGif(@NonNull Context context, @NonNull String url, @NonNull ImageView target) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(target);
    }

    /**
     * Differs from the rounded-corner overload only by the extra sampling argument; radius and
     * sampling go straight to BlurTransformation, and bitmapTransform makes that the only
     * transformation applied.
     */
    public static void load(@NonNull Context context, @NonNull Object obj, @NonNull ImageView target, int radius,
                            int sampling) {
        Glide.with(context)
                .asBitmap()
                .load(obj)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(context, radius, sampling)))
                .error(R.drawable.ic_img_error_h)
                .into(target);
    }

}
