package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;

/**
 * A round check box. Checked shows a filled orange circle, unchecked an outlined grey one. It is a
 * CheckBox, so the bindings set it through CompoundButtonBindingAdapter and the screens listen with
 * setOnCheckedChangeListener.
 */
public class CusCheckBox extends AppCompatCheckBox {

    public CusCheckBox(Context context) {
        super(context);
        init();
    }

    public CusCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        int size = CommonUtils.dip2px(getContext(), 18);
        int stroke = CommonUtils.dip2px(getContext(), 1.5f);
        int orange = ContextCompat.getColor(getContext(), R.color.main_bottom_orange);

        GradientDrawable checked = new GradientDrawable();
        checked.setShape(GradientDrawable.OVAL);
        checked.setColor(orange);
        checked.setStroke(stroke, orange);
        checked.setSize(size, size);

        GradientDrawable unchecked = new GradientDrawable();
        unchecked.setShape(GradientDrawable.OVAL);
        unchecked.setColor(Color.TRANSPARENT);
        unchecked.setStroke(stroke, Color.parseColor("#CCCCCC"));
        unchecked.setSize(size, size);

        StateListDrawable button = new StateListDrawable();
        button.addState(new int[]{android.R.attr.state_checked}, checked);
        button.addState(new int[]{}, unchecked);
        // The platform tint of AppCompat check boxes would recolour both circles alike.
        setSupportButtonTintList(null);
        setButtonDrawable(button);
    }
}
