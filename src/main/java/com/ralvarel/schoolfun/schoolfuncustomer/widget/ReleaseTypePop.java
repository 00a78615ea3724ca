/*
 * Full-screen chooser between two release modes, drawn over a blurred snapshot of the activity
 * behind it. Each option starts ReleaseActivity through the host activity, with KEY_IS_CLUB set to
 * false or true and request code 100, and then dismisses. The close icon and the background only
 * dismiss. The blur is posted to run once the background view is laid out, and onShow slides the
 * close icon up from below the popup.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.FastBlurUtil;
import com.lxj.xpopup.impl.FullScreenPopupView;

import org.jetbrains.annotations.NotNull;

public class ReleaseTypePop extends FullScreenPopupView {

    private TextView tvReleaseUser;
    private TextView tvReleaseClub;
    private ImageView bg;
    private ImageView imgClose;
    /**
     * The context must be an Activity, since both launch handlers and applyBlur cast it.
     */
    public ReleaseTypePop(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
    }

    private void initView() {
        tvReleaseUser = findViewById(R.id.tv_release_user);
        tvReleaseClub = findViewById(R.id.tv_release_club);
        bg = findViewById(R.id.bg);
        imgClose = findViewById(R.id.img_close);
    }

    private void initListener() {
        tvReleaseUser.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(),ReleaseActivity.class);
            intent.putExtra("KEY_IS_CLUB",false);
            ((Activity)getContext()).startActivityForResult(intent,100);
            dismiss();
        });
        tvReleaseClub.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(),ReleaseActivity.class);
            intent.putExtra("KEY_IS_CLUB",true);
            ((Activity)getContext()).startActivityForResult(intent,100);
            dismiss();
        });
        imgClose.setOnClickListener(view -> dismiss());
        bg.setOnClickListener(view -> dismiss());
        // Posting defers the blur until bg has been measured and positioned. Before layout its
        // size is zero, and Bitmap.createBitmap rejects a zero width or height.
        bg.post(new Runnable() {
            @Override
            public void run() {
                applyBlur(bg);
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imgClose.getLayoutParams();
        // Starting the margin at minus the popup height places the icon below the bottom edge
        // before the animation begins.
        lp.bottomMargin = -getMeasuredHeight();
        imgClose.setLayoutParams(lp);
        // Animates the bottom margin from minus the popup height up to 49 px over 500 ms at
        // constant speed, for example from -1920 to 49 for a 1920 px popup. Each frame reapplies
        // the shared LayoutParams to request a new layout.
        ValueAnimator animator = ValueAnimator.ofInt(-getMeasuredHeight(),49);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.bottomMargin = (int)animation.getAnimatedValue();
                imgClose.setLayoutParams(lp);
            }
        });
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private void applyBlur(ImageView target) {
        // The whole decor view is captured, so the snapshot includes everything the activity
        // window currently shows.
        View content = ((Activity)getContext()).getWindow().getDecorView();
        content.setDrawingCacheEnabled(true);
        content.buildDrawingCache(true);
        Bitmap bkg = content.getDrawingCache();
        blur(bkg,target);
        // The cache bitmap is only needed while blur draws it into the smaller overlay, so it is
        // released right after.
        content.destroyDrawingCache();
    }

    private void blur(Bitmap bitmap, View view) {
        long startMs = System.currentTimeMillis();

        float scaledFactor = 8f;

        // Working at one eighth size makes the blur cheaper: a 1080 by 1920 view yields a 135 by
        // 240 overlay.
        Bitmap overlay = Bitmap.createBitmap((int)(view.getMeasuredWidth() / scaledFactor),(int)(view.getMeasuredHeight() / scaledFactor),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Translating and then scaling maps a decor pixel at x to (x - left) / 8, so the part of
        // the snapshot under the view lands at the overlay's origin.
        canvas.translate(-view.getLeft() / scaledFactor, -view.getTop() / scaledFactor);
        canvas.scale(1 / scaledFactor, 1 / scaledFactor);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale instead of sampling single pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // The radius of 25 is applied to the small overlay. The background drawable stretches it
        // back over the view, so on screen the blur spreads about eight times wider.
        overlay = FastBlurUtil.doBlur(getContext(),overlay,(int)25f,true);
        view.setBackground(new BitmapDrawable(getResources(), overlay));

        Log.i("ReleaseTypePop", "blur time:" + (System.currentTimeMillis() - startMs));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_release_type_pop;
    }
}
