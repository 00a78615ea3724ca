// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

/** A popup whose content sits in the middle of the screen, at most 80% of the window wide by default. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    protected int effectiveMaxWidth() {
        int max = getMaxWidth();
        return max > 0 ? max : (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }
}
