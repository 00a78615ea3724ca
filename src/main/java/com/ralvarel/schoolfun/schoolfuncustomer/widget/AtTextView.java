/*
 * Turns every @mention in a string into an orange, non-underlined clickable span that reports the
 * matched text to a ClickListener. getSpannableString clears atBeans and refills it through
 * initAtList. It then wraps each recorded range in a Clickable and returns the result for the
 * caller to display.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class AtTextView extends AppCompatTextView {
    public Context mContext;

    // @符号 + 2到15个空白、*、下划线、数字、大小写字母或汉字 + 一个空格
    public String NAME_RULE = "@[\\s*_0-9_a-zA-Z_\u4e00-\u9fa5]{2,15} ";

    /**
     * Reused on every call, so it only describes the most recent string.
     */
    public ArrayList<AtBean> atBeans = new ArrayList<>();

    public ClickListener mListener;

    public ClickListener getmListener() {
        return mListener;
    }

    public void setmListener(ClickListener mListener) {
        this.mListener = mListener;
    }

    public AtTextView(@NonNull @NotNull Context context) {
        super(context);
        mContext = context;
    }

    public AtTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public AtTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public SpannableString getSpannableString(String data) {
        atBeans.clear();
        initAtList(data);

        if (atBeans.size() == 0){
            return null;
        }

        SpannableString spannableString = new SpannableString(data);

        for (final AtBean atBean : atBeans){

            // Each lambda captures its own atBean, so every span reports its own mention.
            spannableString.setSpan(new Clickable(mContext, view -> {
                if (mListener != null) {
                    mListener.click(atBean.getName());
                }
            }), atBean.getStart(), atBean.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    private void initAtList(String data) {
        // 匹配出字符串
        Matcher matcher = Pattern.compile(NAME_RULE).matcher(data);
        // Each find resumes after the previous match, and matches consume their trailing space, so
        // "@ab @cd " gives "@ab " then "@cd " with no overlap.
        while (matcher.find()) {
            AtBean atBean = new AtBean(matcher.group(), matcher.start(), matcher.end());
            atBeans.add(atBean);
        }
    }

    /**
     * Forwards taps to the given listener and paints the span text in circle_orange with no
     * underline, overriding the default link style set by super.
     */
    public class Clickable extends ClickableSpan{

        private Context context;
        private View.OnClickListener mListener;

        public Clickable(Context context, View.OnClickListener mListener) {
            this.context = context;
            this.mListener = mListener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            mListener.onClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(context, R.color.circle_orange));
            ds.setUnderlineText(false);
        }
    }

    public interface ClickListener{
        void click(String content);
    }

    /**
     * One match: its text, its inclusive start index and its exclusive end index in the source
     * string.
     */
    public class AtBean{

        private String name;
        private int start;
        private int end;

        public AtBean(String name, int start, int end) {
            this.name = name;
            this.start = start;
            this.end = end;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }
    }
}
