package com.ralvarel.schoolfun.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralvarel.schoolfun.base.R;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.BlurTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.File;

/**
 * Glide封装类
 */
public class GlideUtil {
    /**
     * 获取Glide对象
     *
     * @param context context
     * @return RequestManager
     */
    public static RequestManager get(Context context) {
        // Glide.with binds the request to the lifecycle of the given Activity or Fragment context.
        return Glide.with(context);
    }

    /**
     * 加载普通图片 File
     *
     * @param context   context
     * @param file      file
     * @param imageView imageView
     */
    public static void load(@NonNull Context context, @NonNull File file, @NonNull ImageView imageView) {
        RequestManager manager = Glide.with(context);
        RequestBuilder<Drawable> drawableRequestBuilder = manager.load(file);
        drawableRequestBuilder.error(R.drawable.ic_img_error).into(imageView);
    }
    /**
     * 加载普通图片 对象
     *
     * @param context   context
     * @param o         对象
     * @param imageView imageView
     */
    public static void load(@NonNull Context context, @NonNull Object o, @NonNull ImageView imageView) {
        RequestManager manager = Glide.with(context);
        RequestBuilder<Drawable> drawableRequestBuilder = manager.load(o);
        drawableRequestBuilder.error(R.drawable.ic_img_error).into(imageView);
    }

    /**
     * 加载普通图片 String
     *
     * @param context   context
     * @param url       url
     * @param imageView imageView
     */
    public static void load(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        RequestManager manager = Glide.with(context);
        RequestBuilder<Drawable> drawableRequestBuilder = manager.load(url);
        drawableRequestBuilder.error(R.drawable.ic_img_error).into(imageView);
    }

    /**
     * 加载普通图片 Uri
     *
     * @param context   context
     * @param uri       uri
     * @param imageView imageView
     */
    public static void load(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        RequestManager manager = Glide.with(context);
        RequestBuilder<Drawable> drawableRequestBuilder = manager.load(uri);
        drawableRequestBuilder.error(R.drawable.ic_img_error).into(imageView);
    }

    /**
     * 加载普通图片
     *
     * @param context     context
     * @param url         url
     * @param imageViewEx imageViewEx
     */
    public static void load(@NonNull Context context, @NonNull String url, @NonNull BitmapImageViewTarget imageViewEx) {
        RequestManager manager = Glide.with(context);
        // Decodes to a Bitmap for a custom target. Bitmap loads use ic_img_error_h, while Drawable
        // loads use ic_img_error.
        RequestBuilder<Bitmap> bitmapRequestBuilder = manager.asBitmap().load(url);
        bitmapRequestBuilder.error(R.drawable.ic_img_error_h).into(imageViewEx);
    }

    /**
     * 加载普通图片
     *
     * @param context       context
     * @param url           url
     * @param imageView     ImageView
     * @param prettyPixels 图片的圆角角度
     */
    public static void load(@NonNull Context context, @NonNull Object url, @NonNull ImageView imageView, int prettyPixels) {
        // prettyPixels is the corner radius in pixels.
        RequestManager manager = Glide.with(context);
        RequestBuilder<Bitmap> bitmapRequestBuilder = manager.asBitmap().load(url);
        RequestOptions options = new RequestOptions();
        Transformation transformation = new CenterCrop();
        RoundedCorners roundedCorners = new RoundedCorners(prettyPixels);
        // Order matters. The image is cropped to the view size first and then the corners are
        // rounded. For example, a 200x100 image in a 100x100 view is cropped to 100x100, then gets
        // 8px corners when prettyPixels is 8. Reversing the order would crop away the rounded
        // corners.
        options.transform(transformation, roundedCorners);
        bitmapRequestBuilder.apply(options).error(R.drawable.ic_img_error_h).into(imageView);
    }

    /**
     * 加载Gif
     *
     * @param context   context
     * @param url       url
     * @param imageView imageView
     */
    public static void loadAsGif(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // No error drawable is set here, so a failed load leaves the view without an error image.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 加载普通图片带毛玻璃
     *
     * @param context   context
     * @param o         Object url
     * @param imageView ImageView
     * @param radius    模糊半径
     * @param sampling  采样率
     */
    public static void load(@NonNull Context context, @NonNull Object o, @NonNull ImageView imageView, int radius, int sampling) {
        RequestManager manager = Glide.with(context);
        RequestBuilder<Bitmap> bitmapRequestBuilder = manager.asBitmap().load(o);
        // bitmapTransform replaces Glide's default transformations, so the ImageView scaleType
        // does not add a crop before the blur. radius and sampling are passed through unchanged.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(context, radius, sampling));
        bitmapRequestBuilder.apply(requestOptions).error(R.drawable.ic_img_error_h).into(imageView);
    }
}
