// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen viewer of pictures: pages of ImageViews filled by the caller's XPopupImageLoader,
 * a "n/total" indicator, an optional save button; a tap on a picture dismisses.
 */
public class ImageViewerPopupView extends BasePopupView {

    protected List<Object> urls = new ArrayList<>();
    protected int position;
    protected ImageView srcView;
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected boolean isInfinite;
    protected boolean isShowPlaceholder = true;
    protected int placeholderColor = -1;
    protected int placeholderStrokeColor = -1;
    protected int placeholderRadius = -1;
    protected boolean isShowSaveBtn = true;
    protected boolean isShowIndicator = true;
    protected int bgColor = Color.BLACK;

    protected ViewPager pager;
    protected TextView tvPagerIndicator;
    protected TextView tvSave;
    protected FrameLayout photoViewContainer;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    // ---- options (chained) --------------------------------------------------------------

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls == null ? new ArrayList<>() : urls;
        return this;
    }

    /** One picture, shown from srcView. */
    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        List<Object> single = new ArrayList<>();
        single.add(url);
        this.urls = single;
        setSrcView(srcView, 0);
        return this;
    }

    /** The thumbnail the viewer opens from, and the index of the picture to show first. */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean isShow) {
        this.isShowPlaceholder = isShow;
        return this;
    }

    public ImageViewerPopupView setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderStrokeColor(int color) {
        this.placeholderStrokeColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderRadius(int radius) {
        this.placeholderRadius = radius;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        this.isShowSaveBtn = isShow;
        return this;
    }

    public ImageViewerPopupView isShowIndicator(boolean isShow) {
        this.isShowIndicator = isShow;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        if (photoViewContainer != null) {
            photoViewContainer.setBackgroundColor(bgColor);
        }
        return this;
    }

    /** Points the viewer at the thumbnail of the picture now shown. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    // ---- views --------------------------------------------------------------------------

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private int realPosition(int pagerPosition) {
        int size = urls.size();
        return size == 0 ? 0 : pagerPosition % size;
    }

    private int pageCount() {
        int size = urls.size();
        return isInfinite && size > 1 ? size * 1000 : size;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        Context context = getContext();
        photoViewContainer = new FrameLayout(context);
        photoViewContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        photoViewContainer.setBackgroundColor(bgColor);

        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        photoViewContainer.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        int margin = XPopupUtils.dp2px(context, 24);
        tvPagerIndicator = new TextView(context);
        tvPagerIndicator.setTextColor(Color.WHITE);
        tvPagerIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = margin;
        photoViewContainer.addView(tvPagerIndicator, indicatorLp);

        tvSave = new TextView(context);
        tvSave.setText("\u4fdd\u5b58");
        tvSave.setTextColor(Color.WHITE);
        tvSave.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = XPopupUtils.dp2px(context, 8);
        tvSave.setPadding(pad, pad / 2, pad, pad / 2);
        FrameLayout.LayoutParams saveLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        saveLp.bottomMargin = margin;
        saveLp.rightMargin = margin;
        photoViewContainer.addView(tvSave, saveLp);
        tvSave.setOnClickListener(v -> save());
        return photoViewContainer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        photoViewContainer.setBackgroundColor(bgColor);
        tvSave.setVisibility(isShowSaveBtn ? VISIBLE : GONE);
        pager.setAdapter(new PhotoAdapter());
        int size = urls.size();
        int start = Math.max(0, Math.min(position, Math.max(0, size - 1)));
        if (isInfinite && size > 1) {
            start += size * 500;
        }
        pager.setCurrentItem(start, false);
        showIndicator();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pagerPosition) {
                position = realPosition(pagerPosition);
                showIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
    }

    private void showIndicator() {
        int size = urls.size();
        tvPagerIndicator.setVisibility(isShowIndicator && size > 1 ? VISIBLE : GONE);
        tvPagerIndicator.setText((position + 1) + "/" + size);
    }

    /** Copies the picture now shown (through the loader's getImageFile) into the app's pictures folder. */
    protected void save() {
        if (imageLoader == null || urls.isEmpty()) {
            return;
        }
        final Context context = getContext().getApplicationContext();
        final Object url = urls.get(realPosition(pager.getCurrentItem()));
        new Thread(() -> {
            boolean ok = false;
            try {
                File source = imageLoader.getImageFile(context, url);
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    dir = context.getFilesDir();
                }
                if (source != null && source.exists() && (dir.exists() || dir.mkdirs())) {
                    File target = new File(dir, "xpopup_" + System.currentTimeMillis() + ".jpg");
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    ok = true;
                }
            } catch (Exception e) {
                ok = false;
            }
            final boolean saved = ok;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, saved ? "\u5df2\u4fdd\u5b58\u5230\u76f8\u518c"
                    : "\u4fdd\u5b58\u5931\u8d25", Toast.LENGTH_SHORT).show());
        }).start();
    }

    private final class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int pagerPosition) {
            int real = realPosition(pagerPosition);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (isShowPlaceholder && placeholderColor != -1) {
                imageView.setBackgroundColor(placeholderColor);
            }
            imageView.setOnClickListener(v -> dismiss());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null && real < urls.size()) {
                imageLoader.loadImage(real, urls.get(real), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int pagerPosition, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
