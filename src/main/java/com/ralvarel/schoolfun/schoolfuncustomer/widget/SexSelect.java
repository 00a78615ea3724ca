/*
 * Provides a two-option gender picker inflated from layout_sex_select: tapping the boy or girl row
 * records 1 or 2 in sex and updates the icons and check marks, and getSex and setSex read and set
 * that value from outside. The first integer of the sex_select styleable, kept in select_type,
 * picks one of two looks. Value 2 gives white labels, right-check marks and man/woman icons that
 * switch to a selected drawable. Any other value gives circle_black labels and boy/girl icons that
 * never change, while only the check marks move. Views built from XML go through the attribute
 * constructors, and the one-argument constructor skips styling.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * 选择性别
 */
public class SexSelect extends RelativeLayout implements View.OnClickListener {

    public LayoutInflater inflater;
    public Context context;
    public RelativeLayout layout_boy, layout_girl;
    public ImageView img_boy, img_girl;
    public ImageView img_boy_selected, img_girl_selected;
    public TextView tv_boy,tv_girl;
    /**
     * Style read from the sex_select attribute: 2 selects the alternate drawable set and anything
     * else selects the default set. It stays 0 when the view is built with the one-argument
     * constructor.
     */
    public int select_type;


    public SexSelect(Context context) {
        super(context);
        init(context);
    }

    public SexSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SexSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Current choice: 0 for none, 1 for boy, 2 for girl, or whatever other value setSex was given.
     */
    private int sex = 0;

    /**
     * Used only by the one-argument constructor: it wires the same views and click handlers but
     * reads no attributes and sets no drawables or text colours, so those come from the layout
     * alone.
     */
    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_sex_select, this);
        layout_boy = findViewById(R.id.layout_boy);
        layout_girl = findViewById(R.id.layout_girl);

        img_boy = findViewById(R.id.img_sex_boy);
        img_girl = findViewById(R.id.img_sex_girl);
        img_boy_selected = findViewById(R.id.img_selected_boy);
        img_girl_selected = findViewById(R.id.img_selected_girl);
        tv_boy=findViewById(R.id.tv_boy);
        tv_girl=findViewById(R.id.tv_girl);

        layout_boy.setOnClickListener(this);
        layout_girl.setOnClickListener(this);
    }

    private void init(Context context, AttributeSet attrs) {
        //R.styleable.sex_select为自定义的styleable中的样式
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.sex_select);
        //获取R.styleable.sex_select中第一个属性的值，默认为0
        select_type = t.getInteger(0, 0);
        t.recycle();
        this.context = context;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_sex_select, this);
        layout_boy = findViewById(R.id.layout_boy);
        layout_girl = findViewById(R.id.layout_girl);

        img_boy = findViewById(R.id.img_sex_boy);
        img_girl = findViewById(R.id.img_sex_girl);
        img_boy_selected = findViewById(R.id.img_selected_boy);
        img_girl_selected = findViewById(R.id.img_selected_girl);
        tv_boy=findViewById(R.id.tv_boy);
        tv_girl=findViewById(R.id.tv_girl);


        layout_boy.setOnClickListener(this);
        layout_girl.setOnClickListener(this);
        // Sets the unselected look for each style up front; the check marks' starting visibility
        // is left to the layout, because sex is not applied here.
        if (select_type==2){
            tv_boy.setTextColor(context.getResources().getColor(R.color.white));
            tv_girl.setTextColor(context.getResources().getColor(R.color.white));
            img_boy_selected.setImageResource(R.drawable.ic_text_check_right);
            img_girl_selected.setImageResource(R.drawable.ic_text_check_right);
            img_boy.setImageResource(R.drawable.man_nor);
            img_girl.setImageResource(R.drawable.woman_nor);
        }else {
            tv_boy.setTextColor(context.getResources().getColor(R.color.circle_black));
            tv_girl.setTextColor(context.getResources().getColor(R.color.circle_black));
            img_boy_selected.setImageResource(R.drawable.ic_selected);
            img_girl_selected.setImageResource(R.drawable.ic_selected);
            img_boy.setImageResource(R.drawable.ic_boy_nor);
            img_girl.setImageResource(R.drawable.ic_girl_nor);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click source other than layout_boy counts as the girl row; only the two rows
        // register this listener.
        if (v.getId() == R.id.layout_boy) {
            // Tapping the row that is already selected returns at once, leaving the icons
            // untouched.
            if (sex == 1) {
                return;
            }
            changeSex(1);
        } else {
            if (sex == 2) {
                return;
            }
            changeSex(2);
        }
    }

    /**
     * Applies a choice to the views and then stores it. In style 2 the chosen icon takes its _sel
     * drawable and the other its _nor one; in the default style both icons are reset to their _nor
     * drawables and only the check marks differ. A value other than 1 or 2, such as 0, hides both
     * check marks and is still stored, so getSex returns it.
     */
    private void changeSex(int sex_type) {
        if (sex_type == 1) {
            if (select_type==2){
                img_boy.setImageResource(R.drawable.man_sel);
                img_boy_selected.setVisibility(VISIBLE);
                img_girl.setImageResource(R.drawable.woman_nor);
            }else {
                img_boy.setImageResource(R.drawable.ic_boy_nor);
                img_boy_selected.setVisibility(VISIBLE);
                img_girl.setImageResource(R.drawable.ic_girl_nor);
            }
            img_girl_selected.setVisibility(INVISIBLE);
        } else if (sex_type == 2) {
            if (select_type==2){
                img_boy.setImageResource(R.drawable.man_nor);
                img_boy_selected.setVisibility(INVISIBLE);
                img_girl.setImageResource(R.drawable.woman_sel);
            }else {
                img_boy.setImageResource(R.drawable.ic_boy_nor);
                img_boy_selected.setVisibility(INVISIBLE);
                img_girl.setImageResource(R.drawable.ic_girl_nor);
            }
            img_girl_selected.setVisibility(VISIBLE);
        } else {
            if (select_type==2){
                img_boy.setImageResource(R.drawable.man_nor);
                img_boy_selected.setVisibility(INVISIBLE);
                img_girl.setImageResource(R.drawable.woman_nor);
            }else {
                img_boy.setImageResource(R.drawable.ic_boy_nor);
                img_boy_selected.setVisibility(INVISIBLE);
                img_girl.setImageResource(R.drawable.ic_girl_nor);
            }

            img_girl_selected.setVisibility(INVISIBLE);
        }
        this.sex = sex_type;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Unlike a tap, this always redraws, even when the value is unchanged, and accepts any int.
     */
    public void setSex(int sex) {
        changeSex(sex);
    }
}
