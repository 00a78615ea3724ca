package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Plays a gift animation (an SVGA file at a URL) once over the chat: an SVGAImageView filling
 * the given parent is added while it plays and removed when it has finished.
 */
public class SVGAUtils {

    private static final String TAG = "SVGAUtils";

    /**
     * @param url    the gift's SVGA file; an empty or malformed URL throws MalformedURLException
     * @param parent the parent of the chat layout; when it does not stack its children (not a
     *               FrameLayout / RelativeLayout) the activity's content view is used instead
     */
    public static void showSVGA(Context context, String url, ViewParent parent) throws MalformedURLException {
        URL svgaUrl = new URL(url);
        final ViewGroup container = containerOf(parent);
        if (container == null) {
            return;
        }
        final SVGAImageView imageView = new SVGAImageView(context);
        imageView.setClickable(false);
        imageView.setLoops(1);
        imageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                imageView.stopAnimation(true);
                container.removeView(imageView);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        new SVGAParser(context).decodeFromURL(svgaUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setVideoItem(videoItem);
                imageView.startAnimation();
            }

            @Override
            public void onError() {
                Logger.i(TAG, "svga decode failed: " + url);
            }
        });
    }

    private static ViewGroup containerOf(ViewParent parent) {
        if (parent instanceof FrameLayout || parent instanceof RelativeLayout) {
            return (ViewGroup) parent;
        }
        if (parent instanceof View) {
            View content = ((View) parent).getRootView().findViewById(android.R.id.content);
            if (content instanceof ViewGroup) {
                return (ViewGroup) content;
            }
        }
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }
}
