/*
 * Glide bitmap transformation that first shrinks the source by sampling and then blurs the smaller
 * copy with FastBlurUtil. transform draws the source into a pooled bitmap through a scaled-down
 * canvas, so the blur runs on far fewer pixels. equals, hashCode and updateDiskCacheKey all depend
 * only on radius and sampling, so Glide treats two instances with equal values as the same
 * transformation when caching.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that scales the image down by `sampling` and blurs it by `radius`.
 */
public class BlurTransformation extends BitmapTransformation {
    private final Context context;
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        // Only the application context is kept, so the transformation holds no reference to an
        // Activity.
        this.context = context.getApplicationContext();
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division can reach 0 for small images, so Math.max keeps each side at least 1
        // pixel. For example, a 3x100 source with sampling 4 gives a 1x25 bitmap. A sampling of 0
        // would throw an ArithmeticException here.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling fits the full-size source into the smaller bitmap.
        // FILTER_BITMAP_FLAG smooths the downscaled pixels.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return FastBlurUtil.doBlur(context, bitmap, radius, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ("BlurTransformation" + radius + sampling).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformation" + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
