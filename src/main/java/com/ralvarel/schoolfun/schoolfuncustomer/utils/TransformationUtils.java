/*
 * Glide target that resizes an ImageView, and an optional shadow view, to suit the loaded bitmap's
 * aspect ratio. Height is always 160dp, and width follows the ratio within bounds. Landscape
 * images are capped at 285dp wide, and portrait or square ones get at least 90dp. Both views
 * receive one shared FrameLayout.LayoutParams, so they end up the same size, and their parent must
 * be a FrameLayout.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;

public class TransformationUtils extends BitmapImageViewTarget {
    public ImageView target;
    /**
     * Optional second view sized like target; may be null, in which case only target is resized.
     */
    public ImageView shadow;

    public TransformationUtils(ImageView view,ImageView shadow) {
        super(view);
        this.target = view;
        this.shadow=shadow;
    }

    @Override
    public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
        // The base class shows the bitmap first; the steps after it only change the view size.
        super.onResourceReady(resource, transition);
        Log.i("onResourceReady", "onResourceReady: ");
        // Both sides are scaled by 0.1, which cancels out in the ratio, so w_h is effectively the
        // bitmap's width divided by its height.
        float width = (float) (resource.getWidth() * 0.1);
        float height = (float) (resource.getHeight() * 0.1);
        float w_h = width / height;
        // Ratio above 1 (landscape): width is 160dp times the ratio, capped at 285dp. For example,
        // a ratio of 1.5 gives 240dp, and a ratio of 2 gives 320dp, which is cut to 285dp.
        if (w_h > 1) {
            //宽度按比例缩放显示
            int targetHeight = CommonUtils.dip2px(target.getContext(), 160);
            int targetWidth = (int) (targetHeight * w_h);
            if (targetWidth >= CommonUtils.dip2px(target.getContext(), 285)) {
                targetWidth = CommonUtils.dip2px(target.getContext(), 285);
            }

            // The same params object is given to shadow below, so both views share one size and
            // their zero margins.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(targetWidth, targetHeight);
            layoutParams.bottomMargin = (CommonUtils.dip2px(target.getContext(), 0));
            layoutParams.topMargin = (CommonUtils.dip2px(target.getContext(), 0));
            target.setLayoutParams(layoutParams);
            if (shadow != null) {
                shadow.setLayoutParams(layoutParams);
            }
        } else {
            // Ratio of 1 or less (portrait or square): width is 160dp times the ratio with a floor
            // of 90dp. For example, 0.75 gives 120dp, and 0.5 gives 80dp, which is raised to 90dp.
            int targetHeight = CommonUtils.dip2px(target.getContext(), 160);
            int targetWidth = (int) (targetHeight * w_h);
            if (targetWidth <= CommonUtils.dip2px(target.getContext(), 90)) {
                targetWidth = CommonUtils.dip2px(target.getContext(), 90);
            }

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(targetWidth, targetHeight);
            layoutParams.bottomMargin = (CommonUtils.dip2px(target.getContext(), 0));
            layoutParams.topMargin = (CommonUtils.dip2px(target.getContext(), 0));
            target.setLayoutParams(layoutParams);
            if (shadow != null) {
                shadow.setLayoutParams(layoutParams);
            }

        }
        // Sets the bitmap again after the layout change so the view shows it at its new size.
        target.setImageBitmap(resource);
    }
}
