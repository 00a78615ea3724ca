// Stand-in for the VerificationCodeView library (com.tuo.customview; not served by our registry), written from
// the app's calls.
package com.tuo.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row of boxes, one character each, over a transparent EditText that takes the typing: whatever is
 * written into the EditText (by the keyboard or by setText) is appended to the boxes and the EditText is
 * emptied again; the delete key removes the last character. The box count is android:maxLength when the
 * layout sets it, else 4. inputComplete() fires when all boxes are filled.
 */
public class VerificationCodeView extends RelativeLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private static final int DEFAULT_COUNT = 4;

    private final int mCount;
    private final TextView[] mBoxes;
    private final EditText mEditText;
    private final StringBuilder mContent = new StringBuilder();
    private InputCompleteListener mListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int count = DEFAULT_COUNT;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
            count = a.getInt(0, DEFAULT_COUNT);
            a.recycle();
        }
        mCount = Math.max(1, count);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mBoxes = new TextView[mCount];
        int gap = Math.round(6 * density);
        for (int i = 0; i < mCount; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    return;
                }
                String typed = s.toString();
                s.clear();
                append(typed);
            }
        });
        mEditText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (mContent.length() > 0) {
                    mContent.deleteCharAt(mContent.length() - 1);
                    refreshBoxes();
                    if (mListener != null) {
                        mListener.deleteContent();
                    }
                }
                return true;
            }
            return false;
        });
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshBoxes();
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getInputContent() {
        return mContent.toString();
    }

    public void clearInputContent() {
        mContent.setLength(0);
        mEditText.setText("");
        refreshBoxes();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mListener = listener;
    }

    private void append(String typed) {
        if (mContent.length() >= mCount) {
            return;
        }
        for (int i = 0; i < typed.length() && mContent.length() < mCount; i++) {
            mContent.append(typed.charAt(i));
        }
        refreshBoxes();
        if (mContent.length() == mCount && mListener != null) {
            mListener.inputComplete();
        }
    }

    private void refreshBoxes() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mCount; i++) {
            mBoxes[i].setText(i < mContent.length() ? String.valueOf(mContent.charAt(i)) : "");
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(4 * density);
            border.setStroke(Math.max(1, Math.round(density)),
                    i == Math.min(mContent.length(), mCount - 1) ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
            mBoxes[i].setBackground(border);
        }
    }
}
