package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

/**
 * A list row that slides left to reveal an action. The first child is the row's content (as wide
 * as the layout); the second child is the action (e.g. a red "移除"), laid out to the right of the
 * content at the content's height. A horizontal drag moves the row; on release, or after a fling,
 * it settles open (action fully shown) or closed. While swiping is disabled the row stays closed
 * and passes every touch to its children.
 */
public class SwipeLayout extends ViewGroup {

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;

    private boolean swipeEnabled = true;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /** false closes the row at once and ignores later drags. */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        if (!swipeEnabled) {
            close();
        }
    }

    /** Hides the action at once (no animation). */
    public void close() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        scrollTo(0, 0);
    }

    private View contentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View actionView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** How far the row can slide: the width of the action. */
    private int range() {
        View action = actionView();
        return action == null || action.getVisibility() == GONE ? 0 : action.getMeasuredWidth();
    }

    // ---- measure / layout ---------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = contentView();
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        if (content != null) {
            // The content fills the row whatever its layout_width says.
            content.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        View action = actionView();
        if (action != null) {
            LayoutParams lp = action.getLayoutParams();
            int actionWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST);
            action.measure(actionWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = contentView();
        int contentRight = left;
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            contentRight = left + content.getMeasuredWidth();
        }
        View action = actionView();
        if (action != null) {
            action.layout(contentRight, top, contentRight + action.getMeasuredWidth(), top + action.getMeasuredHeight());
        }
        if (getScrollX() > range()) {
            scrollTo(range(), 0);
        }
    }

    // ---- touch --------------------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || range() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    dragging = true;
                }
                trackVelocity(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(ev.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking the content.
                if (!dragging && getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothScrollTo(0);
                    recycleVelocity();
                    return true;
                }
                recycleVelocity();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocity();
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    private void startDrag(float x) {
        dragging = true;
        lastX = x;
        ViewParent parent = getParent();
        if (parent != null) {
            // Keeps the list from taking the gesture as a vertical scroll.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || range() == 0) {
            return super.onTouchEvent(ev);
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // The row's own click (if it has one) still works for a tap; a touch that stopped
                // the settling row starts a drag at once.
                if (!dragging) {
                    super.onTouchEvent(ev);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dx = ev.getX() - downX;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                        startDrag(ev.getX());
                        cancelClick(ev);
                    } else {
                        super.onTouchEvent(ev);
                    }
                }
                if (dragging) {
                    int target = (int) (getScrollX() + (lastX - ev.getX()));
                    scrollTo(Math.max(0, Math.min(range(), target)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    settle();
                } else if (getScrollX() > 0) {
                    // A tap on an open row closes it.
                    cancelClick(ev);
                    smoothScrollTo(0);
                } else {
                    super.onTouchEvent(ev);
                }
                dragging = false;
                recycleVelocity();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                } else {
                    super.onTouchEvent(ev);
                }
                dragging = false;
                recycleVelocity();
                return true;
            default:
                return true;
        }
    }

    /** Ends the press that a tap would have turned into a click. */
    private void cancelClick(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    /** Opens or closes after a drag: a fling decides by its direction, a slow release by the half way mark. */
    private void settle() {
        int xVelocity = 0;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            xVelocity = (int) velocityTracker.getXVelocity();
        }
        boolean open;
        if (Math.abs(xVelocity) > minFlingVelocity) {
            open = xVelocity < 0;
        } else {
            open = getScrollX() > range() / 2;
        }
        smoothScrollTo(open ? range() : 0);
    }

    private void smoothScrollTo(int x) {
        int startX = getScrollX();
        scroller.startScroll(startX, 0, x - startX, 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void recycleVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleVelocity();
    }
}
