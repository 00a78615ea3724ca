/*
 * XPopup image loader that only displays images, passing String sources to GlideUtil, and provides
 * no file.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class ImageloaderlocalUtils implements XPopupImageLoader {


    @Override
    public void loadImage(int position, @NonNull @NotNull Object uri, @NonNull @NotNull ImageView imageView) {
        // The source must be a String; the cast selects GlideUtil's String overload, and any other
        // type throws ClassCastException.
        GlideUtil.load(imageView.getContext(), (String) uri, imageView);
    }

    @Override
    public File getImageFile(@NonNull @NotNull Context context, @NonNull @NotNull Object uri) {
        // Always null, so this loader never supplies an image file.
        return null;
    }
}
