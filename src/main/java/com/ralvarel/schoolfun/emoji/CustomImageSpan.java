package com.ralvarel.schoolfun.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An ImageSpan whose image is drawn centred on the middle of the text of its line, instead of
 * sitting on the baseline. A line holding an image taller than the text grows by the same amount
 * above and below.
 */
public class CustomImageSpan extends ImageSpan
{
    /**
     * @param verticalAlignment kept as the span's alignment value (callers pass 3); the drawing
     *                          is always centred
     */
    public CustomImageSpan(Context context, Bitmap bitmap, int verticalAlignment)
    {
        super(context, bitmap, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        Rect rect = getDrawable().getBounds();
        if (fm != null)
        {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int textHeight = pfm.descent - pfm.ascent;
            int imageHeight = rect.height();
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
            if (imageHeight > textHeight)
            {
                int centre = (pfm.ascent + pfm.descent) / 2;
                fm.ascent = centre - imageHeight / 2;
                fm.descent = fm.ascent + imageHeight;
                fm.top = Math.min(fm.top, fm.ascent);
                fm.bottom = Math.max(fm.bottom, fm.descent);
            }
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint)
    {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int centre = y + (fm.ascent + fm.descent) / 2;
        int transY = centre - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
