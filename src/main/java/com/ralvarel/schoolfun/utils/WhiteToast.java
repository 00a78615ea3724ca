/*
 * A Toast that shows a message in the toast_white layout, centered on screen with a vertical
 * offset of -150 px and always using the short duration. The resource-id constructor and both
 * makeText factories all end in the String constructor.
 */
package com.ralvarel.schoolfun.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.ralvarel.schoolfun.R;

public class WhiteToast extends Toast {

    public WhiteToast(Context context, @StringRes int resId) {
        this(context, context.getString(resId));
    }

    public WhiteToast(Context context, String message) {
        super(context);

        // Inflated with no parent view. The layout must contain a TextView with the id msg, or the
        // next lines fail.
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_white, null);

        TextView msg = layout.findViewById(R.id.msg);
        msg.setText(message);

        setView(layout);
        setDuration(Toast.LENGTH_SHORT);
        setGravity(Gravity.CENTER, 0, -150);
    }

    public static WhiteToast makeText(Context context, @StringRes int resId) {
        return new WhiteToast(context, resId);
    }

    public static WhiteToast makeText(Context context, String message) {
        return new WhiteToast(context, message);
    }
}
