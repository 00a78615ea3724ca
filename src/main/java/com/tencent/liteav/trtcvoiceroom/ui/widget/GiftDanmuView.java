/*
 * Shows gift messages as banners that slide in from the left edge, stay for a while, then slide
 * back out while fading. add inflates and measures one view per message and queues it. Once the
 * view's size is known, startPlay starts a polling loop on its own background HandlerThread, which
 * takes queued views one at a time and posts showDanmu to the main thread. showDanmu places each
 * view in a free horizontal lane and chains three animators. The queue and the index counter are
 * shared between the two threads under the mViews lock, and stopHandler ends the loop.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.utils.GlideUtil;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.GiftMessageEntity;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class GiftDanmuView extends FrameLayout {
    /**
     * Views that are inflated and measured but not yet shown, oldest first. add and the polling
     * thread both use it, so every access synchronizes on the list itself.
     */
    private LinkedList<View> mViews = new LinkedList<>();
    private int              mHeight;
    private int              mWidth;
    /**
     * Bound to the thread that constructs the view, normally the main thread, so showDanmu runs
     * where view changes are allowed.
     */
    private Handler          mUIHandler = new Handler();
    /**
     * Set when the first view is shown and never cleared here. From that point, later startPlay
     * calls send no new message and so start no second polling loop.
     */
    private boolean          isQuerying;
    private Handler          mQueryHandler;
    /**
     * Vertical gravity used when startPlay(true) is called. The lane's topMargin still shifts the
     * banner down from that position.
     */
    private int              mTopGravity = Gravity.CENTER_VERTICAL;
    private boolean          TopDirectionFixed;
    /**
     * Delay between polls while fewer than linesCount views are sliding in, so the next queued
     * view is taken at once.
     */
    private static final long DEFAULT_QUERY_DURATION           = 0;
    /**
     * Wait between polls once every lane already has a view sliding in.
     */
    private static final long DEFAULT_QUERY_LONG_DURATION      = 3000;
    private static final long DEFAULT_VERTICAL_ANIM_DURATION   = 500;
    private static final long DEFAULT_HORIZONTAL_ANIM_DURATION = 500;
    /**
     * How long a banner stays fully shown between its slide-in and its slide-out.
     */
    private static final long DEFAULT_STOP_ANIM_DURATION       = 2000;

    /**
     * Started in the constructor and quit only by stopHandler, so each instance owns one polling
     * thread.
     */
    private HandlerThread thread = new HandlerThread("query");

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public void setTopGravity(int gravity) {
        this.mTopGravity = gravity;
    }

    /**
     * 批量添加弹幕
     */
    public void add(List<GiftMessageEntity> danmuList) {
        for (int i = 0; i < danmuList.size(); i++) {
            addDanmuToQueue(danmuList.get(i));
        }

    }

    /**
     * 添加单个弹幕
     */
    public void add(GiftMessageEntity danmu) {
        addDanmuToQueue(danmu);
    }

    public GiftDanmuView(Context context) {
        this(context, null);
    }

    public GiftDanmuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftDanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        thread.start();
        mQueryHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                final View view;
                synchronized (mViews) {
                    // Returns null when the queue is empty. The loop then just reschedules itself,
                    // so it keeps running until stopHandler quits the thread.
                    view = mViews.poll();
                }
                if (view != null) {
                    synchronized (mViews) {
                        // Counts views handed to the main thread whose slide-in has not finished
                        // yet. It is decremented when the slide-in ends.
                        index++;
                    }
                    mUIHandler.post(new Runnable() {
                        public void run() {
                            showDanmu(view);
                        }
                    });
                }
                // A linesCount of 0 means no view has been measured against a known height yet, so
                // polling stays fast.
                if (index < linesCount || linesCount == 0) {
                    sendEmptyMessageDelayed(0, DEFAULT_QUERY_DURATION);
                } else {
                    sendEmptyMessageDelayed(0, DEFAULT_QUERY_LONG_DURATION);
                }
            }
        };

    }

    private void addDanmuToQueue(GiftMessageEntity danmu) {

        if (danmu != null) {
            // Inflated without a parent. It is attached to this layout only later, in showDanmu.
            View view = View.inflate(getContext(), R.layout.layout_gift_danmu, null);

            ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
            ImageView ivGift = view.findViewById(R.id.iv_gift);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvGive = view.findViewById(R.id.tv_give);
            TextView tvNumber = view.findViewById(R.id.tv_number);

            GlideUtil.load(getContext(),danmu.sendAvatar,ivAvatar);
            // giftImMsg is dereferenced here and below, so each message must carry one.
            GlideUtil.load(getContext(),danmu.giftImMsg.giftURL,ivGift);
            tvName.setText(danmu.sendName);
            tvNumber.setText(String.valueOf(danmu.giftImMsg.giftNumber));
            tvGive.setText(String.format("送给%s",danmu.receiveName));


            // UNSPECIFIED specs give the view's natural size. showDanmu and getRandomTopMargin use
            // that size because the view is not laid out in this container yet.
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A lane is the view height plus a 16 px gap, capped at two lanes. For example,
            // mHeight 300 and a 60 px view give 300 / 76 = 3, so 2 lanes. While mHeight is still 0
            // this gives 0.
            linesCount = Math.min(mHeight / (view.getMeasuredHeight() +16), 2);
            synchronized (mViews) {
                mViews.offerLast(view);
            }
        }
    }

    /**
     * 开始播放
     *
     * @param top true 播放时位置顶部垂直居中 false 自由移动 随机位置
     */
    public void startPlay(boolean top) {
        this.TopDirectionFixed = top;
        if (mWidth == 0 || mHeight == 0) {

            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes this run only for the first layout pass.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (mWidth == 0) {
                        mWidth = getWidth();
                    }
                    if (mHeight == 0) {
                        // Vertical padding is excluded so that lanes fit inside the content area.
                        mHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                    }

                    if (!isQuerying) {
                        mQueryHandler.sendEmptyMessage(0);
                    }

                }
            });


        } else {
            if (!isQuerying) {
                mQueryHandler.sendEmptyMessage(0);
            }
        }
    }

    private void showDanmu(final View view) {
        isQuerying = true;
        LogUtils.e("mWidth:" + mWidth + " mHeight:" + mHeight);
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        // The banner starts off-screen to the left by exactly its own width.
        lp.leftMargin = -view.getMeasuredWidth();
        if (TopDirectionFixed) {
            lp.gravity = mTopGravity | Gravity.LEFT;
        } else {
            lp.gravity = Gravity.LEFT | Gravity.TOP;
        }
        lp.topMargin = getRandomTopMargin(view);
        // The tag keeps the lane's margin so the lane can be released by value when the slide-in
        // ends.
        view.setTag(lp.topMargin);
        view.setLayoutParams(lp);

        final ValueAnimator animator1 = ValueAnimator.ofInt(-view.getMeasuredWidth(), 0);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.leftMargin = (int) animation.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });
        final ValueAnimator animator3 = ValueAnimator.ofInt(0, -view.getMeasuredWidth());
        animator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                lp.leftMargin = (int) animation.getAnimatedValue();
                view.setLayoutParams(lp);
                // Alpha is the visible fraction of the width. For a 200 px view, a margin of -100
                // gives 100/200 = 0.5. At -200 the numerator is replaced by 1, so alpha ends at
                // 1/200 rather than 0.
                view.setAlpha((float) (double) ((int) animation.getAnimatedValue() + view.getMeasuredWidth() == 0 ? 1 : view.getMeasuredWidth() + (int) animation.getAnimatedValue()) / view.getMeasuredWidth());
            }
        });
        // A single-value animator changes nothing and only serves as a timer for the hold period.
        final ValueAnimator animator2 = ValueAnimator.ofInt(0);

        // The view is added before the slide-in starts, so its first frame is already off-screen.
        addView(view);

        animator1.setDuration(DEFAULT_VERTICAL_ANIM_DURATION);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.start();
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The lane is released as soon as the slide-in ends, while the banner itself stays
                // on screen for the hold and the slide-out.
                existMarginValues.remove(view.getTag());
                synchronized (mViews) {
                    // Lowering index lets the polling loop go back to the zero delay and take the
                    // next view.
                    index--;
                }
                animator2.setDuration(DEFAULT_STOP_ANIM_DURATION);
                animator2.setInterpolator(new LinearInterpolator());
                animator2.start();
                animator2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animator3.setDuration(DEFAULT_HORIZONTAL_ANIM_DURATION);
                        animator3.setInterpolator(new LinearInterpolator());
                        animator3.start();
                        animator3.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.clearAnimation();
                                // The banner is removed from the layout only after the slide-out
                                // finishes.
                                removeView(view);
                                animation.cancel();
                            }
                        });
                    }
                });

            }
        });


    }

    volatile int index = 0;
    /**
     * Top margins of lanes that are currently reserved. It is used only from showDanmu and
     * animator callbacks on the main thread.
     */
    Set<Integer> existMarginValues = new HashSet<Integer>();
    private int linesCount = 0;
    /**
     * Offset in px used instead of 0 for the first lane, and subtracted at the bottom when a lane
     * would overflow.
     */
    private int range      = 10;

    /**
     * Picks the first free lane in order rather than at random. With a 60 px view and mHeight 300,
     * lane 0 gives 0, replaced by 10, and lane 1 gives 76.
     */
    private int getRandomTopMargin(View view) {
        linesCount = Math.min(mHeight / (view.getMeasuredHeight() + 16), 2);
        if (linesCount <= 1) {
            linesCount = 1;
        }
        LogUtils.e("linesCount:" + linesCount + "  " + mViews.size());
        for (int i = 0; i < linesCount; i++) {
            int marginValue = (view.getMeasuredHeight() + 16) * i;
            // For example, mHeight 100 with a 60 px view allows one lane, and any margin above 40
            // is pulled back to 30.
            if (marginValue > mHeight - view.getMeasuredHeight()) {
                marginValue = mHeight - view.getMeasuredHeight() - range;
            }
            if (marginValue == 0) {
                marginValue = range;
            }
            if (!existMarginValues.contains(marginValue)) {
                existMarginValues.add(marginValue);
                LogUtils.e("marginValue:" + marginValue);
                return marginValue;
            }
        }
        // When every lane is taken, 0 is returned without being reserved, so such banners sit at
        // the top edge of their gravity area.
        return 0;
    }

    public void stopHandler(){
        if(thread != null){
            if(mQueryHandler != null){
                mQueryHandler.removeCallbacks(thread);
            }
            // After the looper quits, the query handler can no longer run, so startPlay cannot
            // restart playback on this instance.
            thread.quit();
        }
    }
}
