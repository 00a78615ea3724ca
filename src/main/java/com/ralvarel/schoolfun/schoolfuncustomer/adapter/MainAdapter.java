/*
 * Binding adapters for a set of tab icons and labels. Each of the four icon attributes switches
 * between a selected and a normal drawable on a boolean, and text_color picks between two colors
 * the same way. Each view's state is set on its own, and nothing here makes only one tab selected
 * at a time.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class MainAdapter {
    @BindingAdapter("main_res")
    public static void mainImage(ImageView imageView, boolean isCheck) {
        if (isCheck) {
            imageView.setImageResource(R.drawable.ic_main_selected);
        } else {
            imageView.setImageResource(R.drawable.ic_main_nor);
        }
    }

    /**
     * Despite the attribute name shop_res, this sets the talk drawables.
     */
    @BindingAdapter("shop_res")
    public static void shopImage(ImageView imageView, boolean isCheck) {
        if (isCheck) {
            imageView.setImageResource(R.drawable.ic_talk_selected);
        } else {
            imageView.setImageResource(R.drawable.ic_talk_nor);
        }
    }

    @BindingAdapter("message_res")
    public static void messageImage(ImageView imageView, boolean isCheck) {
        if (isCheck) {
            imageView.setImageResource(R.drawable.ic_message_selected);
        } else {
            imageView.setImageResource(R.drawable.ic_message_nor);
        }
    }

    @BindingAdapter("user_res")
    public static void userImage(ImageView imageView, boolean isCheck) {
        if (isCheck) {
            imageView.setImageResource(R.drawable.ic_user_selected);
        } else {
            imageView.setImageResource(R.drawable.ic_user_nor);
        }
    }

    /**
     * Orange is used when the flag is true and gray when it is false. The color is looked up
     * through the view's context on every binding.
     */
    @BindingAdapter("text_color")
    public static void setColor(TextView textView, boolean isCheck) {
        if (isCheck) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.main_bottom_orange));
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.main_bottom_gray));
        }
    }
}
