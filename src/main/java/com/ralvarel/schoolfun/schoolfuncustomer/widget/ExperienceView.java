/*
 * Draws a level-progress bar by inflating a layout with current and next level labels and two line
 * views, then sizing one line after layout to match current over next experience. The level and
 * experience values are field defaults that init reads once during construction; nothing in this
 * code redraws when they change later.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ExperienceView extends LinearLayout {

    public LayoutInflater inflater;

    public TextView tv_level_current, tv_level_next;
    public TextView tv_experience, tv_experience_total;  //当前经验和总数
    public TextView tv_line_white, tv_line_gold;  //线条
    public LinearLayout layout_experience;

    /**
     * Defaults applied by init; changing them after construction has no visible effect here.
     */
    public String current_level = "12";
    public String next_level = "13";
    public int current = 500;
    public int next = 2000;

    public ExperienceView(Context context) {
        super(context);
        init(context);
    }

    public ExperienceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExperienceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_vip_progress, this);

        tv_level_current = findViewById(R.id.tv_level_current);
        tv_level_next = findViewById(R.id.tv_level_next);
        tv_experience = findViewById(R.id.tv_experience);
        tv_experience_total = findViewById(R.id.tv_experience_total);
        tv_line_white = findViewById(R.id.tv_line_white);
        tv_line_gold = findViewById(R.id.tv_line_gold);
        layout_experience = findViewById(R.id.layout_experience);

        // the lines have their sizes once laid out
        tv_line_gold.post(() -> {
            // Multiplies before dividing so integer math keeps the ratio: with current 500, next
            // 2000 and a 400px gold line, the width is 500*400/2000 = 100px, while dividing first
            // would give 500/2000 = 0. The white line gets this width with its own height, and a
            // next of 0 would throw ArithmeticException.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(current * tv_line_gold.getWidth() / next, tv_line_white.getHeight());
            tv_line_white.setLayoutParams(layoutParams);
        });

        tv_level_current.setText(current_level);
        tv_level_next.setText(next_level);

    }
}
