// Stand-in for the ExpandableTextView library (com.ctetin.expandabletextviewlibrary; not served by our
// registry), written from the app's calls (the app only places it in layout_common_circle_text).
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView showing setContent's text collapsed to a few lines, ending in a "展开" link when it is longer;
 * the link expands it, and a "收起" link collapses it again.
 */
public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 4;
    private static final String EXPAND = "展开";
    private static final String CONTRACT = "收起";
    private static final int LINK_COLOR = Color.parseColor("#FF6A2B");

    private String mContent = "";
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mExpanded = false;
        setText(mContent);
        post(this::render);
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout full = StaticLayout.Builder.obtain(mContent, 0, mContent.length(), paint, width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).build();
        if (full.getLineCount() <= COLLAPSED_LINES) {
            setText(mContent);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mExpanded) {
            text.append(mContent).append(' ');
            appendLink(text, CONTRACT);
        } else {
            // Cut the last shown line so that "... 展开" fits on it.
            int end = full.getLineEnd(COLLAPSED_LINES - 1);
            float tail = paint.measureText("... " + EXPAND);
            int lineStart = full.getLineStart(COLLAPSED_LINES - 1);
            while (end > lineStart && (paint.measureText(mContent, lineStart, end) + tail > width
                    || mContent.charAt(end - 1) == '\n')) {
                end--;
            }
            text.append(mContent, 0, end).append("... ");
            appendLink(text, EXPAND);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendLink(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mExpanded = !mExpanded;
                render();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
