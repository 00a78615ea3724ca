/*
 * Bottom popup that shares a web page to WeChat, either to a chat or to Moments. setData stores
 * the link, the title cut to 40 characters, the description and a thumbnail. The thumbnail is
 * either the launcher icon or an image loaded by Glide, shrunk and recompressed to fit 32 KB.
 * Tapping a share button builds a WeChat webpage message from those fields, sends it and dismisses
 * the popup, so setData has to run first for the message to carry its values.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class SharePop extends BaseBottomPopup {

    private TextView tvWechat;
    private TextView tvWechatMoments;
    private TextView tvCancel;
    private Bitmap imgBitmap;
    /**
     * Upper bound for the thumbnail in bytes: 32 * 1024 = 32768.
     */
    public static final int IMAGE_SIZE = 32 * 1024;

    private String webUrl;
    private String title;
    private String content;

    /**
     * Kept for the WeChat API, the icon lookup and toasts.
     */
    private Context context;


    public SharePop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_share_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvWechat = findViewById(R.id.tv_wechat);
        tvWechatMoments = findViewById(R.id.tv_wechat_moments);
        tvCancel = findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(v -> smartDismiss());
        tvWechat.setOnClickListener(v -> {
            // Scene 0 sends to a WeChat chat and scene 1 to Moments, matching the session and
            // timeline values of SendMessageToWX.Req.
            shareWeb(0);
            smartDismiss();
        });
        tvWechatMoments.setOnClickListener(v -> {
            shareWeb(1);
            smartDismiss();
        });
    }

    /**
     * 分享
     */
    public void setData(String webUrl, String title, String content, String img) {
        this.webUrl = webUrl;
        this.title = title;

        // title must not be null. A 55-character title keeps its first 40 characters; a title of
        // 40 or fewer is kept as is.
        if(title.length() > 40)
        {
            this.title = title.substring(0, 40);
        }
        else
        {
            this.title = title;
        }

        this.content = content;



        // img must not be null. The literal "icon" selects the bundled launcher icon; any other
        // value is loaded by Glide as a bitmap source.
        if (img.equals("icon")) {
            imgBitmap = getIconBitmap(context, R.mipmap.ic_launcher_new);
        }else {
            SimpleTarget simpleTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                    try {
                        Matrix matrix = new Matrix();
                        // Scales both sides to a tenth before any compression, e.g. 1080x1920
                        // becomes 108x192.
                        matrix.preScale(0.1f, 0.1f);
                        Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, false);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                        int options = 100;
                        // The loop tries quality 100 again, then 90, 80 and so on down to 10, and
                        // stops as soon as the JPEG fits in IMAGE_SIZE. Once options reaches 0 it
                        // stops even if the image is still over the limit.
                        while (baos.toByteArray().length > IMAGE_SIZE) {
                            if (options == 0) {
                                break;
                            }
                            baos.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                            options -= 10;
                        }
                        // The scaled copy is recycled once its bytes are captured; the stored
                        // thumbnail is decoded back from those bytes.
                        bitmap.recycle();
                        byte[] imgBytes = baos.toByteArray();
                        baos.close();
                        // If even quality 10 stays over 32 KB, the user is told the image is too
                        // large and the popup closes with no new thumbnail stored.
                        if (imgBytes.length > IMAGE_SIZE) {
                            ToastUtils.getInstanc(context).showToast("图片尺寸太大");
                            smartDismiss();
                        } else {
                            imgBitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            };
            // Loading is asynchronous: imgBitmap keeps its previous value, null at first, until
            // onResourceReady stores the result.
            Glide.with(this).asBitmap()
                    .load(img)
                    .into(simpleTarget);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    private void shareWeb(int sceneType) {
        String APP_ID = "YOUR_WECHAT_APP_ID";
        // A new API instance is created and registered on every share.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
        // When WeChat is not installed, only a toast is shown and nothing is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastShortMessage("您还没有安装微信");
        } else {
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = webUrl;
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = title;
            msg.description = content;
            msg.setThumbImage(imgBitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = msg;
            req.scene = sceneType;
            api.sendReq(req);
        }
    }


    /**
     * Returns null when the drawable is missing or when any step throws, e.g. a drawable that is
     * neither adaptive nor a BitmapDrawable fails the cast.
     */
    public static Bitmap getIconBitmap(Context context, int resId) {
        try {
            Drawable d = ContextCompat.getDrawable(context, resId);
            if (d == null) {
                return null;
            }
            // Adaptive icons (API 26 and up) have no backing bitmap, so they are drawn onto an
            // ARGB_8888 bitmap at their intrinsic size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && d instanceof AdaptiveIconDrawable) {
                Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                d.draw(canvas);
                return bitmap;
            }
            return ((BitmapDrawable) d).getBitmap();
        } catch (Exception e) {
            return null;
        }
    }
}
