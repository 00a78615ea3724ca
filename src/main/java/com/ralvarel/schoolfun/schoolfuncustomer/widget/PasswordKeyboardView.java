/*
 * Builds a four-row, three-column grid of tappable TextViews in code, with no layout file, and
 * forwards each tap to the listener set by the caller. The grey background of this layout shows
 * through the 1dp margins around each white key and serves as the dividing lines.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;

/**
 * A numeric keypad for payment passwords: rows 1 2 3 / 4 5 6 / 7 8 9 / (empty) 0 ⌫. A digit key
 * sends its digit to onInsertKeyEvent, the delete key calls onDeleteKeyEvent.
 */
public class PasswordKeyboardView extends LinearLayout {

    /**
     * Marks the delete key in the key table; this word is never sent as text.
     */
    private static final String DELETE = "delete";

    public interface IOnKeyboardListener {
        void onInsertKeyEvent(String text);

        void onDeleteKeyEvent();
    }

    /**
     * Read on every tap, so it can be set or replaced after the keyboard is shown; while it is
     * null, taps are ignored.
     */
    private IOnKeyboardListener mOnKeyboardListener;

    public PasswordKeyboardView(Context context) {
        super(context);
        init();
    }

    public PasswordKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setIOnKeyboardListener(IOnKeyboardListener listener) {
        this.mOnKeyboardListener = listener;
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D1D5DB"));
        String[][] keys = {
                {"1", "2", "3"},
                {"4", "5", "6"},
                {"7", "8", "9"},
                {"", "0", DELETE},
        };
        int gap = CommonUtils.dip2px(getContext(), 1);
        int height = CommonUtils.dip2px(getContext(), 54);
        for (String[] row : keys) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                // Zero width with weight 1 gives the three keys of a row equal widths whatever
                // their text.
                LayoutParams lp = new LayoutParams(0, height, 1f);
                // Keys have no bottom margin; the next row's top margin draws the line between
                // rows.
                lp.setMargins(gap, gap, gap, 0);
                line.addView(createKey(key), lp);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Gives the last row the 1dp grey line under it that the next row's top margin gives every
        // other row.
        setPadding(0, 0, 0, gap);
    }

    private View createKey(String key) {
        TextView keyView = new TextView(getContext());
        keyView.setGravity(Gravity.CENTER);
        keyView.setTextColor(Color.parseColor("#333333"));
        // The empty string marks the blank slot in the bottom row.
        if (key.isEmpty()) {
            // The blank key beside 0 does nothing.
            keyView.setBackgroundColor(Color.parseColor("#D1D5DB"));
            // Returned with no click listener or pressed state, and in the layout's grey, so it
            // reads as part of the background.
            return keyView;
        }
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#E5E7EB")));
        // The empty state set matches any state, so it has to be added after the pressed one or
        // pressed keys would never turn light grey.
        background.addState(new int[]{}, new ColorDrawable(Color.WHITE));
        keyView.setBackground(background);
        if (DELETE.equals(key)) {
            keyView.setText("⌫");
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // Gives screen readers a word for the ⌫ glyph.
            keyView.setContentDescription("删除");
            keyView.setOnClickListener(v -> {
                if (mOnKeyboardListener != null) {
                    mOnKeyboardListener.onDeleteKeyEvent();
                }
            });
        } else {
            keyView.setText(key);
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            keyView.setOnClickListener(v -> {
                if (mOnKeyboardListener != null) {
                    // Sends the key's own label, so the 7 key sends "7".
                    mOnKeyboardListener.onInsertKeyEvent(key);
                }
            });
        }
        return keyView;
    }
}
