/*
 * Shows one tab title of a pager indicator as a centred, single-line TextView inside a
 * FrameLayout, and restyles it when the indicator reports selection changes. The scroll-progress
 * callbacks do nothing, so the style switches at selection instead of blending during a swipe.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title of the main page's indicator: the title text centred in the tab, bold, larger and
 * dark while its page is selected, plain and grey otherwise.
 */
public class TitleImageView extends FrameLayout implements IPagerTitleView {

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");

    private final TextView tvTitle;

    public TitleImageView(Context context) {
        super(context);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        // Keeps a long title on one line instead of wrapping.
        tvTitle.setSingleLine();
        addView(tvTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A tab gets its grey 15sp look here, before the indicator first calls onSelected or
        // onDeselected.
        showDeselected();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The constructor and onDeselected share this, so a tab that loses selection goes back to
     * exactly its first look.
     */
    private void showDeselected() {
        tvTitle.setTextColor(NORMAL_COLOR);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        tvTitle.setTextColor(SELECTED_COLOR);
        // 18sp against the deselected 15sp marks the current page, along with bold and the dark
        // colour.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        showDeselected();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
