// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup placed next to a view (the builder's atView): below it when there is room, above it
 * otherwise, shifted by the builder's offsetX / offsetY and kept on screen.
 */
public class AttachPopupView extends BasePopupView {

    private final int[] anchorLocation = new int[2];
    private final int[] selfLocation = new int[2];

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void positionContent(View content) {
        View atView = popupInfo == null ? null : popupInfo.atView;
        int layerW = getWidth();
        int layerH = getHeight();
        int w = content.getWidth();
        int h = content.getHeight();
        float x;
        float y;
        if (atView == null) {
            // No anchor: centre it.
            x = (layerW - w) / 2f;
            y = (layerH - h) / 2f;
        } else {
            atView.getLocationInWindow(anchorLocation);
            getLocationInWindow(selfLocation);
            int left = anchorLocation[0] - selfLocation[0];
            int top = anchorLocation[1] - selfLocation[1];
            int offsetX = popupInfo.offsetX;
            int offsetY = popupInfo.offsetY;
            x = left + offsetX;
            float below = top + atView.getHeight() + offsetY;
            float above = top - h - offsetY;
            boolean roomBelow = below + h <= layerH;
            y = (roomBelow || above < 0) ? below : above;
        }
        x = Math.max(0, Math.min(x, layerW - w));
        y = Math.max(0, Math.min(y, layerH - h));
        content.setTranslationX(x);
        content.setTranslationY(y);
    }
}
