// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/** A row of page dots; the current page's dot is dark. */
public class EmojiIndicatorView extends LinearLayout {
    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Builds count dots with the first one selected. */
    public void init(int count) {
        removeAllViews();
        int size = ScreenUtil.getPxByDp(6);
        int margin = ScreenUtil.getPxByDp(4);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        select(0);
    }

    /** Moves the selection from page startPosition to page nextPosition. */
    public void playBy(int startPosition, int nextPosition) {
        select(nextPosition);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground())
                    .setColor(i == position ? Color.parseColor("#666666") : Color.parseColor("#DDDDDD"));
        }
    }
}
