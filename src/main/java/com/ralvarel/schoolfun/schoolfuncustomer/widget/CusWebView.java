/*
 * Wraps a WebView and a progress bar, inflated from one layout, into a reusable view that loads a
 * page and exposes a JavaScript bridge named "BigoffsPromotion". Each constructor runs init, which
 * finds the child views and then applies settings and clients, so link handling and the bridge are
 * in place before any loadUrl call. loadUrl records the starting URL, and the host of each later
 * link is compared against it to decide whether the link loads in place or goes to another app.
 * Bridge calls from the page open app screens, start a chat, dial, share, show media, or send a
 * pay request; goToPay hands the server's reply to the matching payment SDK and keeps its return
 * URL for callers.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.OrderSnAliPayData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.OrderSnWxPayData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PictureListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.RunTaskAddMoneyData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WXPayData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.PayRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.InvitationActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.SettingPasswordActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ImageLoader;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ShareUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.wxapi.PayUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CusWebView extends RelativeLayout {

    public LayoutInflater inflater;
    public WebView mWebview;
    public ProgressBar mProgress;
    public Context context;
    /**
     * Set only by loadUrl; its host is what link handling compares each clicked link against.
     */
    public String mUrl;
    /**
     * Filled by goToPay from the pay reply and read back through getReturnUrl; it stays null until
     * a wxpay or alipay reply has been handled.
     */
    public String return_url;
    /**
     * When true, every intercepted link is handed to an ACTION_VIEW intent instead of being loaded
     * inside this view.
     */
    public boolean use_browser = false;
    /**
     * Receives the page's goBack bridge call; while it is null that call does nothing.
     */
    public goBackListener mGoBackListener;

    public void setUse_browser(boolean use_browser) {
        this.use_browser = use_browser;
    }

    public void setmGoBackListener(goBackListener mGoBackListener) {
        this.mGoBackListener = mGoBackListener;
    }

    public CusWebView(Context context) {
        super(context);
        init(context);
    }

    public CusWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CusWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with this view as root, so the webview and bar become its children; the settings
     * and listener steps need mWebview found first, and the bridge is installed before any page
     * can load.
     */
    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_cus_webview, this);

        mWebview = findViewById(R.id.webview);
        mProgress = findViewById(R.id.bar);
        initWebViewSetting();
        initWebViewListener();
    }

    public void setMyFocusable(boolean value){
        mWebview.setFocusable(value);
    }

    private void initWebViewListener() {
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Logger.i("url", request.getUrl().toString());
                } else {
                    Logger.i("url", request.toString());
                }

                // Every branch below ends at the shared return true, so the WebView never
                // navigates on its own; a link loads only through an explicit loadUrl or leaves as
                // an intent.
                if (use_browser) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Uri uri = Uri.parse(request.getUrl().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    } else {
                        Uri uri = Uri.parse(request.toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Only the opened page's own host stays here, with the bridge; a link
                        // elsewhere opens outside the app.
                        if (request.getUrl().toString().startsWith("http") && TextUtils.equals(request.getUrl().getHost(), Uri.parse(mUrl).getHost())) {
                            // The "http" prefix also matches https. For example, if loadUrl opened
                            // a page on host A, an http or https link to host A loads here, while
                            // a link to host B, or a tel: or mailto: link, goes to the last
                            // branch.
                            view.loadUrl(request.getUrl().toString());
                        } else if (request.getUrl().toString().startsWith("baidubox")) {
                        } else {
                            Uri uri = Uri.parse(request.getUrl().toString());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                // Caught so that a scheme no installed app handles is only logged
                                // instead of crashing on the click.
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Logger.e("url", "no activity for " + uri);
                            }
                        }
                    } else {
                        // On this branch no host check is made, so any http or https link loads in
                        // place.
                        if (request.toString().startsWith("http")) {
                            view.loadUrl(request.toString());
                        } else {
                            Uri uri = Uri.parse(request.toString());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                        }
                    }
                }

                // True tells WebView the URL was handled here, which cancels its default load for
                // every link.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is shown on each page start and hidden on finish or error, so a failed
                // load does not leave it visible.
                mProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgress.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mProgress.setVisibility(View.GONE);
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //设置进度值
                if (newProgress >= 100) {
                    mProgress.setVisibility(View.GONE);
                } else {
                    // Shows the bar again if an earlier callback hid it, so any progress below 100
                    // is visible and drawn.
                    if (mProgress.getVisibility() == View.GONE) {
                        mProgress.setVisibility(View.VISIBLE);
                    }
                    mProgress.setProgress(newProgress);
                }

                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void initWebViewSetting() {
        //声明WebSettings子类
        WebSettings webSettings = mWebview.getSettings();
        //设置JavaScript可用
        webSettings.setJavaScriptEnabled(true);
        //设置javascript是否自动开启窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置可以使用智能手机的屏幕缩放功能
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件 默认为false
        webSettings.setBuiltInZoomControls(true);
        //不显示webview缩放按钮
        webSettings.setDisplayZoomControls(false);

        // Database, DOM storage and form data let pages keep data on the device between loads.
        webSettings.setDatabaseEnabled(true);
        //设置用户可以输入数据，系统会将用户输入的数据储存在本地
        webSettings.setSaveFormData(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        //调整图片至适合webview的大小
        webSettings.setUseWideViewPort(true);
        //设置的页面适合手机屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        // Applied only from API 22 up; compatibility mode lets a secure page load some insecure
        // subresources, such as images, instead of blocking all of them.
        if (android.os.Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //隐藏垂直或水平滚动条
        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.setVerticalScrollBarEnabled(false);
        mWebview.setScrollbarFadingEnabled(true);
        //滚动条覆盖在内容区域外侧
        mWebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //设置overScroll 滚动条的样式
        mWebview.setOverScrollMode(OVER_SCROLL_NEVER);

        // The page calls the JSMethod methods as window.BigoffsPromotion.name(...); only methods
        // annotated @JavascriptInterface can be reached from script.
        mWebview.addJavascriptInterface(new JSMethod(), "BigoffsPromotion");

    }

    /**
     * Stores the URL before loading so the host check in shouldOverrideUrlLoading compares later
     * links against this page; loading through getWebView() directly skips that record.
     */
    public void loadUrl(String url) {
        this.mUrl = url;
        mWebview.loadUrl(url);
    }

    /**
     * Does nothing when there is no history, so a caller that wants to close the screen instead
     * should check canGoBack first.
     */
    public void goBack() {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        }
    }

    public boolean canGoBack() {
        return mWebview.canGoBack();
    }

    //*******************************************  js交互对象
    public class JSMethod {
        /**
         * Bridge methods are called on a WebView background thread rather than the UI thread.
         * goShare ignores its argument and opens the invitation screen.
         */
        @JavascriptInterface
        public void goShare(String value) {
            InvitationActivity.makeIntent(getContext());
        }

        @JavascriptInterface
        public void goHomepage(String value) {
            // The page's value is passed unchanged as the argument to UserMainActivity.makeIntent.
            UserMainActivity.makeIntent(getContext(), value);
        }

        @JavascriptInterface
        public void goBack(String value) {
            if (mGoBackListener != null) {
                mGoBackListener.goBack(value);
            }
        }

        @JavascriptInterface
        public void goPayType(String order_sn, String pay_code) {
            Log.e("WEBVIEW goPayType", order_sn + "  " + pay_code);
            // Pages pass a JavaScript undefined as the string "undefined"; if either argument has
            // that value, the call is dropped with no request and no message.
            if (pay_code.equals("undefined") || order_sn.equals("undefined")) {
                return;
            }
            // orderPay asks the server for payment parameters; a 200 reply goes to goToPay with
            // the same pay_code, while other codes and transport failures go to CodeProcess.
            new PayRequest().orderPay(order_sn, pay_code, new RequestCallBack() {
                @Override
                public void onSuccess(@NotNull BaseData baseData) {
                    if (baseData.getCode() == 200) {
                        goToPay(baseData, pay_code);
                    } else {
                        CodeProcess.process(context, baseData);
                    }
                }

                @Override
                public void onFail(@NotNull BaseData baseData, @NotNull Throwable throwable) {
                    CodeProcess.process(context, baseData);
                }
            });
        }

        @JavascriptInterface
        public void goPaotuiPay(String order_sn, String pay_code) {
            Log.e("WEBVIEW goPaotuiPay", order_sn + "  " + pay_code);
            // Same undefined check and reply handling as goPayType, but the request is runTaskPay.
            if (pay_code.equals("undefined") || order_sn.equals("undefined")) {
                return;
            }
            new PayRequest().runTaskPay(order_sn, pay_code, new RequestCallBack() {
                @Override
                public void onSuccess(@NotNull BaseData baseData) {
                    if (baseData.getCode() == 200) {
                        goToPay(baseData, pay_code);
                    } else {
                        CodeProcess.process(context, baseData);
                    }
                }

                @Override
                public void onFail(@NotNull BaseData baseData, @NotNull Throwable throwable) {
                    CodeProcess.process(context, baseData);
                }
            });
        }

        @JavascriptInterface
        public void goAddPay(String task_id, String money, String pay_code) {
            Log.e("WEBVIEW goAddPay", task_id + "  " + money + "  " + pay_code);
            // Two requests run in sequence: runTaskAddMoney creates an order for the extra amount,
            // then the order number it returns is paid through runTaskPay and that reply goes to
            // goToPay.
            new PayRequest().runTaskAddMoney(task_id, money, pay_code, new RequestCallBack() {
                @Override
                public void onSuccess(@NotNull BaseData baseData) {
                    // A success reply that is not RunTaskAddMoneyData, or has a code other than
                    // 200, ends the chain without a second request or any message.
                    if (baseData instanceof RunTaskAddMoneyData) {
                        RunTaskAddMoneyData data = (RunTaskAddMoneyData) baseData;
                        if (data.getCode() == 200) {
                            // The new order number sits two data levels deep in the add-money
                            // reply.
                            new PayRequest().runTaskPay(data.getData().getData().getOrder_sn(), pay_code, new RequestCallBack() {
                                @Override
                                public void onSuccess(@NotNull BaseData baseData) {
                                    if (baseData.getCode() == 200) {
                                        goToPay(baseData, pay_code);
                                    } else {
                                        CodeProcess.process(context, baseData);
                                    }
                                }

                                @Override
                                public void onFail(@NotNull BaseData baseData, @NotNull Throwable throwable) {
                                    CodeProcess.process(context, baseData);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFail(@NotNull BaseData baseData, @NotNull Throwable throwable) {
                    CodeProcess.process(context, baseData);
                }
            });
        }

        @JavascriptInterface
        public void gotoChat(String userid, String nikename, String faceurl) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(userid);
            chatInfo.setChatName(nikename);
            chatInfo.setFaceurl(faceurl);

            // Started from the application context, which has no activity task of its own, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            Intent intent = new Intent(CustomerApp.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CustomerApp.getInstance().startActivity(intent);
        }

        @JavascriptInterface
        public void callPhone(String tel) {
            // ACTION_DIAL only fills in the dialer and the user still places the call, so no call
            // permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + tel);
            intent.setData(data);
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void goPayPassword() {
            SettingPasswordActivity.makeIntent(getContext(), false);
        }

        @JavascriptInterface
        public void share(String id, String text, String url) {
            Logger.e("WEBVIEW share", "id: " + id + "  text: " + text + "  imgurl: " + url);
            CircleListData.DataBean dataBean = new CircleListData.DataBean();
            dataBean.setId(id);
            dataBean.setText(text);
            // The string "undefined" means the page sent no image, and the shared item then gets
            // no picture list.
            if (!url.equals("undefined")) {
                List<CircleListData.DataBean.PictureBean> picture = new ArrayList<>();
                CircleListData.DataBean.PictureBean pictureBean = new CircleListData.DataBean.PictureBean();
                pictureBean.setThumbnail(url);
                picture.add(pictureBean);
                dataBean.setPicture(picture);
            }
            ShareUtil.shareCircle(dataBean, getContext());
        }

        @JavascriptInterface
        public void publish(String id) {
            Logger.e("WEBVIEW publish", "id: " + id);
            // The circle id is passed under the extra key "CircleDetailActivity_id".
            Intent intent = new Intent(getContext(), CircleDetailActivity.class);
            intent.putExtra("CircleDetailActivity_id", id);
            getContext().startActivity(intent);
        }

        @JavascriptInterface
        public void video(String url) {
            Logger.e("WEBVIEW publish", "url: " + url);
            PictureListData.DataBean.PictureBean pictureBean = new PictureListData.DataBean.PictureBean();
            pictureBean.setPicture_url(url);
            pictureBean.setType("2");

            // Each call builds a new single-item viewer popup around the video URL;
            // isDestroyOnDismiss releases it when closed.
            PhotoPopupView photoPopupView = (PhotoPopupView) new XPopup.Builder(getContext())
                    .popupType(PopupType.ImageViewer)
                    .isDestroyOnDismiss(true)
                    .asCustom(new PhotoPopupView(getContext()));

            // The source view is a new ImageView that is in no layout, so no on-screen thumbnail
            // is tied to the viewer.
            photoPopupView
                    .setSingleSrcView(new ImageView(getContext()), pictureBean)
                    .isInfinite(false)
                    .isShowPlaceholder(false)
                    .setPlaceholderColor(Color.WHITE)
                    .setPlaceholderStrokeColor(Color.WHITE)
                    .setPlaceholderRadius(-1)
                    .isShowSaveButton(true)
                    .setBgColor(getContext().getResources().getColor(R.color.black))
                    .setXPopupImageLoader(new ImageLoader());
            photoPopupView.show();
        }

    }

    public WebView getWebView() {
        return mWebview;
    }

    public ProgressBar getProgress() {
        return mProgress;
    }

    public String getReturnUrl() {
        return return_url;
    }

    /**
     * Logs and returns false for every key, so key events are never consumed here and pass on;
     * back navigation is left to callers through goBack and canGoBack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("CusWebView", "onKeyDown: ");
        return false;
    }

    /**
     * Casts the reply according to pay_code: "wxpay" expects OrderSnWxPayData and "alipay" expects
     * OrderSnAliPayData, and any other code does nothing and leaves return_url unchanged. The
     * reply must come from a request made with the same pay_code, or the cast fails.
     */
    public void goToPay(BaseData baseData, String pay_code) {
        if (pay_code.equals("wxpay")) {
            OrderSnWxPayData data = (OrderSnWxPayData) baseData;
            OrderSnWxPayData.DataBean.PayDataBean pay_data = data.getData().getPay_data();
            // Copies each field of the server's pay data into the WXPayData shape that
            // PayUtils.wxPay takes.
            WXPayData wxPayData = new WXPayData();
            WXPayData.DataBean dataBean = new WXPayData.DataBean();
            dataBean.setAppid(pay_data.getAppid());
            dataBean.setNoncestr(pay_data.getNoncestr());
            dataBean.setPackageX(pay_data.getPackageX());
            dataBean.setPartnerid(pay_data.getPartnerid());
            dataBean.setPrepayid(pay_data.getPrepayid());
            dataBean.setSign(pay_data.getSign());
            dataBean.setTimestamp(pay_data.getTimestamp());
            wxPayData.setData(dataBean);
            PayUtils.wxPay(context, wxPayData);
            // Recorded after the payment call is made; callers read it through getReturnUrl.
            return_url = data.getData().getReturn_url();
        } else if (pay_code.equals("alipay")) {
            OrderSnAliPayData data = (OrderSnAliPayData) baseData;
            PayUtils.aliPay(context, data.getData().getPay_data());
            return_url = data.getData().getReturn_url();
        }
    }

    /**
     * Implemented by the hosting screen to react to the page's goBack bridge call, which passes on
     * the page's value.
     */
    public interface goBackListener {
        void goBack(String value);
    }
}
