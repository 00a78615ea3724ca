// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator; not served by our registry),
// written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a line under the selected title, following the pager while it scrolls. The line spans the title
 * (MODE_MATCH_EDGE) or has the fixed width set by setLineWidth, centred under it (MODE_EXACTLY);
 * yOffset is its distance from the bottom edge.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mYOffset;
    private List<Rect> mBounds = new ArrayList<>();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    public Paint getPaint() {
        return mPaint;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mBounds = titleBounds;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBounds.isEmpty()) {
            return;
        }
        Rect cur = mBounds.get(Math.max(0, Math.min(mPosition, mBounds.size() - 1)));
        Rect next = mBounds.get(Math.max(0, Math.min(mPosition + 1, mBounds.size() - 1)));
        float left;
        float right;
        // Every mode other than MODE_EXACTLY is drawn as MODE_MATCH_EDGE; the library also has
        // MODE_WRAP_CONTENT, value 1, which spans only the title's content, and this stub defines
        // no such constant.
        if (mMode == MODE_EXACTLY) {
            float c1 = cur.exactCenterX();
            float c2 = next.exactCenterX();
            float center = c1 + (c2 - c1) * mOffset;
            left = center - mLineWidth / 2f;
            right = center + mLineWidth / 2f;
        } else {
            left = cur.left + (next.left - cur.left) * mOffset;
            right = cur.right + (next.right - cur.right) * mOffset;
        }
        float bottom = getHeight() - mYOffset;
        canvas.drawRect(left, bottom - mLineHeight, right, bottom, mPaint);
    }
}
