// Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter; not served by our registry), written from the app's calls.
package cn.bingoogolapple.baseadapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView divider drawn with a drawable (or colour) resource. By default a horizontal line
 * above every row from startSkipCount on (so a skip count of 1 leaves the first row without one);
 * setHorizontal() draws vertical lines left of the rows instead (for horizontal lists and grids).
 */
public class BGADivider extends RecyclerView.ItemDecoration {

    @DrawableRes
    private final int drawableResId;
    private Drawable drawable;
    private int startSkipCount = 1;
    private int size;
    @DimenRes
    private int sizeResId;
    private float marginDp;
    private boolean horizontal;

    private BGADivider(@DrawableRes int drawableResId) {
        this.drawableResId = drawableResId;
    }

    /** A divider drawn with this drawable or colour resource. */
    public static BGADivider newDrawableDivider(@DrawableRes int drawableResId) {
        return new BGADivider(drawableResId);
    }

    /** Number of leading rows that get no divider above them. */
    public BGADivider setStartSkipCount(int startSkipCount) {
        this.startSkipCount = Math.max(0, startSkipCount);
        return this;
    }

    /** Thickness from a dimension resource. */
    public BGADivider setSizeResource(@DimenRes int sizeResId) {
        this.sizeResId = sizeResId;
        this.size = 0;
        return this;
    }

    /** Margin in dp at both ends of each line. */
    public BGADivider setBothMarginDp(int marginDp) {
        this.marginDp = marginDp;
        return this;
    }

    /** Vertical lines between columns instead of horizontal lines between rows. */
    public BGADivider setHorizontal() {
        this.horizontal = true;
        return this;
    }

    private Drawable drawable(Context context) {
        if (drawable == null && drawableResId != 0) {
            drawable = ContextCompat.getDrawable(context, drawableResId);
        }
        return drawable;
    }

    private int size(Context context) {
        if (size <= 0) {
            if (sizeResId != 0) {
                size = context.getResources().getDimensionPixelSize(sizeResId);
            } else {
                Drawable d = drawable(context);
                int intrinsic = d == null ? -1 : (horizontal ? d.getIntrinsicWidth() : d.getIntrinsicHeight());
                size = intrinsic > 0 ? intrinsic : 1;
            }
        }
        return size;
    }

    private int margin(Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp,
                context.getResources().getDisplayMetrics()));
    }

    private boolean hasDivider(int position) {
        return position != RecyclerView.NO_POSITION && position >= startSkipCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!hasDivider(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int s = size(parent.getContext());
        if (horizontal) {
            outRect.set(s, 0, 0, 0);
        } else {
            outRect.set(0, s, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Context context = parent.getContext();
        Drawable d = drawable(context);
        if (d == null) {
            return;
        }
        int s = size(context);
        int margin = margin(context);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child))) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            if (horizontal) {
                int right = child.getLeft() - lp.leftMargin + tx;
                int top = child.getTop() - lp.topMargin + ty + margin;
                int bottom = child.getBottom() + lp.bottomMargin + ty - margin;
                d.setBounds(right - s, top, right, bottom);
            } else {
                int bottom = child.getTop() - lp.topMargin + ty;
                int left = parent.getPaddingLeft() + margin;
                int right = parent.getWidth() - parent.getPaddingRight() - margin;
                d.setBounds(left, bottom - s, right, bottom);
            }
            d.draw(canvas);
        }
    }
}
