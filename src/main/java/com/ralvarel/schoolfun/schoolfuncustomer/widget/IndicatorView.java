/*
 * Draws a horizontal row of small round white dots, one per count, at construction time. Only the
 * constructor taking a count sets the context, count and inflater before building the dots. The
 * plain-context constructor runs the build with a count of 0 and adds nothing. The attribute-set
 * constructors skip it entirely.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;

public class IndicatorView extends LinearLayout {

    public LayoutInflater inflater;

    public Context mContext;
    public int count;

    public IndicatorView(Context context) {
        super(context);
        initView();
    }

    public IndicatorView(Context context, int count) {
        super(context);
        mContext = context;
        this.count = count;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each dot is 4dp square with 2dp margins on both sides, so neighbouring dots sit 8dp apart
     * centre to centre.
     */
    private void initView() {
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(mContext);
            iv.setImageResource(R.drawable.shape_round_white);
            LinearLayout.LayoutParams lp = (LayoutParams) iv.getLayoutParams();
            // a fresh ImageView has no layout params yet
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            lp.setMargins(CommonUtils.dip2px(mContext, 2), 0, CommonUtils.dip2px(mContext, 2), 0);
            lp.height = CommonUtils.dip2px(mContext, 4);
            lp.width = CommonUtils.dip2px(mContext, 4);
            iv.setLayoutParams(lp);
            addView(iv);
        }
    }
}
