// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/** A title bar: left icon button, centred title, right icon button. */
public class TitleBarLayout extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView title;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int size = ScreenUtil.getPxByDp(44);
        int pad = ScreenUtil.getPxByDp(10);
        leftIcon = new ImageView(context);
        leftIcon.setPadding(pad, pad, pad, pad);
        leftIcon.setImageResource(android.R.drawable.ic_menu_revert);
        addView(leftIcon, new LayoutParams(size, size));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#222222"));
        title.setTextSize(17);
        title.setMaxLines(1);
        title.setEllipsize(android.text.TextUtils.TruncateAt.END);
        addView(title, new LayoutParams(0, size, 1));
        rightIcon = new ImageView(context);
        rightIcon.setPadding(pad, pad, pad, pad);
        rightIcon.setImageResource(android.R.drawable.ic_menu_more);
        addView(rightIcon, new LayoutParams(size, size));
    }

    /**
     * Only the centred title is set here; the kit's title bar also has left and right text labels,
     * which this stub lacks.
     */
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }
}
