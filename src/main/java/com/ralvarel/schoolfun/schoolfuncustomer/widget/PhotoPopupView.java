package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PictureListData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's full-screen viewer of a post's media. Its items are PictureListData picture beans:
 * type "2" is a video, shown in a VideoView that a tap on the play mark starts (and a tap on the
 * playing video pauses); any other type is a picture loaded by the caller's image loader from its
 * picture_url. A tap on a picture closes the viewer.
 */
public class PhotoPopupView extends ImageViewerPopupView {

    private final List<VideoView> videoViews = new ArrayList<>();

    public PhotoPopupView(@NonNull Context context) {
        super(context);
    }

    /** Same as the viewer's, typed so that setImage can follow in the chain. */
    @Override
    public PhotoPopupView setSrcView(ImageView srcView, int position) {
        super.setSrcView(srcView, position);
        return this;
    }

    /** The items to show (picture beans; the list may come untyped from an adapter). */
    public PhotoPopupView setImage(List<PictureListData.DataBean.PictureBean> pictures) {
        List<Object> items = new ArrayList<>();
        if (pictures != null) {
            items.addAll(pictures);
        }
        setImageUrls(items);
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The viewer's pages hold ImageViews only; these pages also play videos. Setting the
        // adapter moves the pager back to page 0, so the start page is chosen again, without
        // telling the listener (nothing changed for the caller).
        int size = urls.size();
        int start = Math.max(0, Math.min(position, Math.max(0, size - 1)));
        if (isInfinite && size > 1) {
            start += size * 500;
        }
        OnSrcViewUpdateListener listener = srcViewUpdateListener;
        srcViewUpdateListener = null;
        pager.setAdapter(new MediaAdapter());
        pager.setCurrentItem(start, false);
        srcViewUpdateListener = listener;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        for (VideoView videoView : videoViews) {
            videoView.stopPlayback();
        }
        videoViews.clear();
    }

    private static String urlOf(Object item) {
        if (item instanceof PictureListData.DataBean.PictureBean) {
            return ((PictureListData.DataBean.PictureBean) item).getPicture_url();
        }
        return item == null ? null : item.toString();
    }

    private static boolean isVideo(Object item) {
        return item instanceof PictureListData.DataBean.PictureBean
                && "2".equals(((PictureListData.DataBean.PictureBean) item).getType());
    }

    private final class MediaAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int size = urls.size();
            return isInfinite && size > 1 ? size * 1000 : size;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int pagerPosition) {
            int real = urls.isEmpty() ? 0 : pagerPosition % urls.size();
            Object item = real < urls.size() ? urls.get(real) : null;
            View page = isVideo(item) ? videoPage(container.getContext(), urlOf(item)) : picturePage(container.getContext(), real, item);
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int pagerPosition, @NonNull Object object) {
            View page = (View) object;
            if (page.getTag() instanceof VideoView) {
                VideoView videoView = (VideoView) page.getTag();
                videoView.stopPlayback();
                videoViews.remove(videoView);
            }
            container.removeView(page);
        }
    }

    private View picturePage(Context context, int real, Object item) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (isShowPlaceholder && placeholderColor != -1) {
            imageView.setBackgroundColor(placeholderColor);
        }
        imageView.setOnClickListener(v -> dismiss());
        String url = urlOf(item);
        if (imageLoader != null && url != null) {
            imageLoader.loadImage(real, url, imageView);
        }
        return imageView;
    }

    private View videoPage(Context context, String url) {
        FrameLayout page = new FrameLayout(context);
        VideoView videoView = new VideoView(context);
        page.setTag(videoView);
        page.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView play = new ImageView(context);
        play.setBackgroundResource(R.drawable.ph_play);
        play.setImageResource(android.R.drawable.ic_media_play);
        play.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int size = CommonUtils.dip2px(context, 56);
        int padding = CommonUtils.dip2px(context, 12);
        play.setPadding(padding, padding, padding, padding);
        page.addView(play, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        if (url != null) {
            videoView.setVideoPath(url);
        }
        videoViews.add(videoView);
        play.setOnClickListener(v -> {
            play.setVisibility(GONE);
            videoView.start();
        });
        videoView.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
                play.setVisibility(VISIBLE);
            }
        });
        videoView.setOnCompletionListener(mp -> play.setVisibility(VISIBLE));
        // A video that cannot be played leaves the play mark shown and the page as it was.
        videoView.setOnErrorListener((mp, what, extra) -> {
            play.setVisibility(VISIBLE);
            return true;
        });
        // A tap around the video closes the viewer, as on a picture.
        page.setOnClickListener(v -> dismiss());
        return page;
    }
}
