/*
 * Binding adapters that pick a like icon or a text color from an int flag, where any nonzero value
 * means selected and zero means not. The small icon, the big icon and the text color each follow
 * this rule from their own layout attribute.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class CircleAdapter {
    @BindingAdapter("like_res")
    public static void shopImage(ImageView imageView, int isCheck) {
        // Any nonzero value, such as 1 or -1, picks the selected icon. Only 0 picks the normal
        // one.
        if (isCheck != 0) {
            imageView.setImageResource(R.drawable.ic_like_sel);
        } else {
            imageView.setImageResource(R.drawable.ic_like_nor);
        }
    }

    @BindingAdapter("like_res_big")
    public static void likeResBig(ImageView imageView, int isCheck) {
        if (isCheck != 0) {
            imageView.setImageResource(R.drawable.ic_like_big_sel);
        } else {
            imageView.setImageResource(R.drawable.ic_like_big_nor);
        }
    }

    @BindingAdapter("like_color")
    public static void setColor(TextView textView, int isCheck) {
        if (isCheck != 0) {
            // The color is looked up through the view's own context each time the binding runs.
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.circle_orange));
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.circle_black_30));
        }
    }
}
