/*
 * Binding adapters for images and text. Image paths are loaded through GlideUtil, and paths
 * without "http" get a fixed base address in front. Two small setters handle fake bold text and
 * setting a drawable by id.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

public class CommonAdapter {
    @BindingAdapter({"imgPath"})
    public static void getImage(ImageView imageField, String url) {
        // A null or empty path does nothing, so the view keeps whatever image it showed before.
        if (!TextUtils.isEmpty(url)) {
            // A path counts as relative when "http" appears nowhere in it. For example, "a/b.png"
            // gets the fixed base in front. Any path containing "https" is left as is, because it
            // also contains "http".
            if (!url.contains("http")) {
                String imageUrl = "http://images.example/" + url;
                GlideUtil.load(imageField.getContext(), imageUrl, imageField);
            } else {
                GlideUtil.load(imageField.getContext(), url, imageField);
            }
        }
    }

    @BindingAdapter({"imgPath_blur"})
    public static void getImageBlur(ImageView imageField, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                String imageUrl = "http://images.example/" + url;
                // This works the same way as getImage but passes 10 and 3 as extra arguments to
                // GlideUtil.load.
                GlideUtil.load(imageField.getContext(), imageUrl, imageField, 10, 3);
            } else {
                GlideUtil.load(imageField.getContext(), url, imageField, 10, 3);
            }
        }
    }

    @BindingAdapter("medium")
    public static void setTextMedium(TextView textView, boolean setMedium) {
        // Fake bold thickens the stroke of the current typeface rather than switching to a bold
        // font.
        textView.getPaint().setFakeBoldText(setMedium);
    }

    @BindingAdapter("src")
    public static void setImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

}
