// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer; not served by our registry), written from the
// app's calls. SVGA vector animation is not rendered: a file that is a plain image is shown still.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the entity's picture (if it has one). "Playing" keeps isAnimating() true for a fixed time per loop
 * (loops 0 = until stopAnimation), then calls onFinished.
 */
public class SVGAImageView extends ImageView {

    private static final long LOOP_MS = 1000;

    private SVGAVideoEntity mVideoItem;
    private int mLoops;
    private SVGACallback mCallback;
    private boolean mAnimating;

    private final Runnable mFinish = () -> {
        mAnimating = false;
        if (mCallback != null) {
            mCallback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
        setImageBitmap(videoItem != null ? videoItem.image : null);
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    public void startAnimation() {
        removeCallbacks(mFinish);
        if (mVideoItem != null && getDrawable() == null) {
            setImageBitmap(mVideoItem.image);
        }
        mAnimating = true;
        if (mLoops > 0) {
            postDelayed(mFinish, LOOP_MS * mLoops);
        }
    }

    /** Shows the given frame (there is only the still picture); andPlay starts playing from it. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (mVideoItem != null) {
            setImageBitmap(mVideoItem.image);
        }
        if (andPlay) {
            startAnimation();
        }
    }

    public void stopAnimation() {
        stopAnimation(true);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(mFinish);
        mAnimating = false;
        if (clear) {
            clear();
        }
    }

    /** Removes the shown picture. */
    public void clear() {
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFinish);
        mAnimating = false;
        super.onDetachedFromWindow();
    }
}
