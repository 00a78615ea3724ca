/*
 * Centered XPopup showing a loading animation: after super.onCreate inflates layout_loading,
 * onCreate finds the ImageView with id loading and has GlideUtil load the bundled loading.gif
 * asset into it.
 */
package com.ralvarel.schoolfun.base.pop;

import android.content.Context;
import android.widget.ImageView;

import com.ralvarel.schoolfun.base.R;
import com.ralvarel.schoolfun.base.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPop extends CenterPopupView {
    public LoadingPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_loading;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView loadingImg = findViewById(R.id.loading);
        GlideUtil.load(getContext(),"file:///android_asset/loading.gif",loadingImg);
    }
}
