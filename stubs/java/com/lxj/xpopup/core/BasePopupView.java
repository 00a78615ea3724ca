// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * A popup: a full-size layer added over the current activity (on its window's decor view). The
 * layer is dimmed when hasShadowBg; the popup's own layout (getImplLayoutId) sits in a content
 * container placed by the subclass (centre, bottom, full screen, next to a view).
 * show() inflates the layout and calls onCreate() the first time, attaches the layer and then
 * calls onShow(). dismiss() detaches the layer at once and then, posted to the main thread,
 * calls onDismiss() (and onDestroy() when isDestroyOnDismiss).
 */
public class BasePopupView extends FrameLayout {

    /** Options given by XPopup.Builder (asCustom puts the builder's here). */
    public PopupInfo popupInfo = new PopupInfo();

    public PopupStatus popupStatus = PopupStatus.Dismiss;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final SizedContainer contentContainer;
    private View implView;
    private boolean created;
    private final Rect hitRect = new Rect();
    private boolean downOutside;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new SizedContainer(context);
        // A tap on the layer outside the content dismisses when the options allow it.
        setOnClickListener(v -> {
            if (popupInfo != null && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    // ---- what subclasses override -------------------------------------------------------

    /** Layout of the popup's content; 0 = none (the subclass builds it in createImplView). */
    public int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content was inflated, before the first show. */
    public void onCreate() {
    }

    /** Called after each show, once the popup is attached. */
    public void onShow() {
    }

    /** Called after each dismiss, once the popup was detached (posted to the main thread). */
    public void onDismiss() {
    }

    /** Called after dismiss when isDestroyOnDismiss; the next show builds the content again. */
    public void onDestroy() {
        contentContainer.removeAllViews();
        implView = null;
        created = false;
    }

    /** Largest width of the content in px; 0 = no limit. */
    public int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** Largest height of the content in px; 0 = no limit. */
    public int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Fixed width of the content in px; 0 = as its layout says. */
    public int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    /** Fixed height of the content in px; 0 = as its layout says. */
    public int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Builds the content view; by default inflates getImplLayoutId() into the container. */
    protected View createImplView(ViewGroup container) {
        int layoutId = getImplLayoutId();
        if (layoutId == 0 || layoutId == -1) {
            return null;
        }
        return LayoutInflater.from(getContext()).inflate(layoutId, container, false);
    }

    /** Layout params of the content container inside the full-size layer. */
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Width cap actually applied (subclasses may add a default). */
    protected int effectiveMaxWidth() {
        return getMaxWidth();
    }

    /** Height cap actually applied (subclasses may add a default). */
    protected int effectiveMaxHeight() {
        return getMaxHeight();
    }

    /** Called after each layout pass to move the content (attach / position popups). */
    protected void positionContent(View content) {
    }

    // ---- views --------------------------------------------------------------------------

    /** The container holding the popup's content. */
    public View getPopupContentView() {
        return contentContainer;
    }

    /** The popup's own content view (inflated from getImplLayoutId). */
    public View getPopupImplView() {
        return implView;
    }

    // ---- show / dismiss -----------------------------------------------------------------

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) {
            return this;
        }
        Activity activity = XPopupUtils.context2Activity(getContext());
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        createOnce();
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        popupStatus = PopupStatus.Showing;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeShow(this);
        }
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        bringToFront();
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        if (popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput) {
            EditText editText = findFirstEditText(contentContainer);
            if (editText != null) {
                editText.requestFocus();
                if (popupInfo.autoOpenSoftInput) {
                    KeyboardUtils.showSoftInput(editText);
                }
            }
        }
        // onShow after the layer is laid out (a subclass may read its measured size there).
        mainHandler.post(this::afterShow);
        return this;
    }

    private void afterShow() {
        if (popupStatus != PopupStatus.Showing) {
            return;
        }
        if ((getWidth() == 0 || isLayoutRequested()) && getParent() instanceof View) {
            View parent = (View) getParent();
            int w = parent.getWidth() > 0 ? parent.getWidth() : XPopupUtils.getWindowWidth(getContext());
            int h = parent.getHeight() > 0 ? parent.getHeight() : XPopupUtils.getScreenHeight(getContext());
            measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            layout(0, 0, w, h);
        }
        popupStatus = PopupStatus.Show;
        onShow();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
    }

    private void createOnce() {
        if (created) {
            return;
        }
        created = true;
        if (contentContainer.getParent() == null) {
            addView(contentContainer, getContentLayoutParams());
        }
        implView = createImplView(contentContainer);
        if (implView != null) {
            if (implView.getParent() == null) {
                contentContainer.addView(implView);
            }
        }
        onCreate();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onCreated(this);
        }
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText && view.isShown() && view.isEnabled()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Removes the popup from the screen; onDismiss() follows, posted to the main thread. */
    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        KeyboardUtils.hideSoftInput(this);
        clearFocus();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mainHandler.post(this::afterDismiss);
    }

    private void afterDismiss() {
        if (popupStatus == PopupStatus.Dismissing) {
            popupStatus = PopupStatus.Dismiss;
        }
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            onDestroy();
        }
    }

    /** Closes the soft keyboard and dismisses. */
    public void smartDismiss() {
        dismiss();
    }

    /** Shown, or on its way to show. */
    public boolean isShow() {
        return popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing;
    }

    // ---- touch outside / back -----------------------------------------------------------

    private boolean isInsideContent(MotionEvent event) {
        contentContainer.getHitRect(hitRect);
        return hitRect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The layer takes every touch that the content did not take, so the activity below gets
        // none; a tap that starts and ends outside the content is a click on the layer.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downOutside = !isInsideContent(event);
                break;
            case MotionEvent.ACTION_UP:
                if (downOutside && !isInsideContent(event)) {
                    performClick();
                }
                downOutside = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                downOutside = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                onKeyDown(event.getKeyCode(), event);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupInfo != null && popupInfo.dismissOnBackPressed) {
                XPopupCallback callback = popupInfo.xPopupCallback;
                if (callback == null || !callback.onBackPressed(this)) {
                    smartDismiss();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positionContent(contentContainer);
    }

    /** The content container: applies the popup's fixed / largest sizes when measured. */
    private final class SizedContainer extends FrameLayout {
        SizedContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), effectiveMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), effectiveMaxHeight()));
        }

        private int limit(int spec, int fixed, int max) {
            if (fixed > 0) {
                return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
            }
            if (max > 0) {
                int mode = MeasureSpec.getMode(spec);
                int size = MeasureSpec.getSize(spec);
                if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                    return MeasureSpec.makeMeasureSpec(max,
                            mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
            }
            return spec;
        }
    }
}
