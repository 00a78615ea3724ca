/*
 * Supplies PictureSelector with picture loading through Glide, with one shared instance from
 * getInstance. The preview loader fetches a bitmap into a custom target. This lets it report
 * loading to the optional callback and then choose, by the picture's size, whether the ImageView
 * or the long-image view shows it. The folder and grid loaders ask Glide for small fixed sizes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils.insGallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture loader PictureSelector needs (it refuses to open without one), over Glide: grid and
 * folder thumbnails centre-cropped, previews whole; a very long picture in the preview goes to the
 * library's long-image view instead of the ImageView.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The lock is taken only while no instance exists yet, and the second check inside it keeps
     * two first callers from each making one.
     */
    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap hands over a Bitmap whose width and height decide the long-picture case. A
        // custom target is used instead of into(imageView) so the code can pick the view itself.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Without a long-image view every picture goes to the ImageView. Otherwise
                // MediaUtils.isLongImg judges from the width and height.
                boolean isLong = longImageView != null
                        && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (isLong) {
                    longImageView.setVisibility(View.VISIBLE);
                    // Both views get a visibility in each branch, so whichever showed an earlier
                    // picture is hidden when the other is used.
                    imageView.setVisibility(View.GONE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // With centre-crop as the smallest scale, the long picture fills the view at
                    // first and cannot be zoomed out below that.
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The loader is hidden on failure too, so it does not stay on screen; nothing else
                // is shown.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Left empty: the views keep the bitmap they were handed.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Thumbnails are decoded at 180 by 180 pixels (200 by 200 in the grid) and centre-cropped
        // to fill the square cell.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
