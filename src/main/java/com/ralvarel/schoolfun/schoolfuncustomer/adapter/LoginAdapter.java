/*
 * A binding adapter that shows the account icon when the login type is 0, and the phone icon for
 * every other value, negative ones included.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class LoginAdapter {
    @BindingAdapter("login_res")
    public static void shopImage(ImageView imageView, int type) {
        if (type == 0) {
            imageView.setImageResource(R.drawable.ic_login_account);
        } else {
            imageView.setImageResource(R.drawable.ic_login_phone);
        }
    }
}
