/*
 * Centered popup that loads a fixed privacy page into a CusWebView and reports its cancel and
 * confirm buttons to a ClickListener. Back presses step through the web view's history instead of
 * closing the popup, and the popup's height is capped at 70 percent of the app height.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.jetbrains.annotations.NotNull;

public class PrivacyPop extends CenterPopupView {

    public CusWebView mWebview;
    public Context context;
    public static final String PRIVACY = "http://api.privacy-host.example/1.html";

    /**
     * This is read at click time, so it may be set before or after the popup is shown. With none
     * set, button taps do nothing.
     */
    public ClickListener listener;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public PrivacyPop(@NonNull @NotNull Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mWebview = findViewById(R.id.cus_webview);
        mWebview.setUse_browser(true);
        mWebview.setMyFocusable(false);
        // Neither button dismisses the popup on its own, so the listener decides whether to close
        // it.
        mWebview.loadUrl(PRIVACY);
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(view -> {
            if (listener != null) {
                listener.cancel();
            }
        });
        ((TextView) findViewById(R.id.tv_confirm)).setOnClickListener(view -> {
            if (listener != null) {
                listener.confirm();
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public int getMaxHeight() {
        // For an app height of 2000 px this caps the popup at 1400 px.
        return (int)(XPopupUtils.getAppHeight(getContext())*0.7f);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. It steps back in the web view history and never reaches
        // the base class, so back never closes the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_privacy_pop;
    }

    public interface ClickListener{
        void confirm();
        void cancel();
    }
}
