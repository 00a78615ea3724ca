/*
 * Centered coupon notice popup. The button opens WebActivity with type 2, a shop page carrying the
 * saved token, clears MainActivity's shopTips flag and dismisses; the close icon only dismisses.
 * The context must be a MainActivity, since it is cast to Activity and MainActivity.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.common.WebActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.lxj.xpopup.core.CenterPopupView;

import org.jetbrains.annotations.NotNull;

public class CouponTipsPop extends CenterPopupView {
    private ImageView  iv_close;
    private TextView tv_btn;

    public CouponTipsPop(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_coupon_tips_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }
    private void initView(){
        tv_btn = findViewById(R.id.tv_btn);
        iv_close = findViewById(R.id.iv_close);
        tv_btn.setOnClickListener((v)->{
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("type",2);
            // The page address carries the saved login token as its Authorization query value,
            // read through the context cast to Activity.
            intent.putExtra("url","https://api.shop.example/shop/#/?Authorization=" + SPUtil.getToken((Activity)getContext()));
            getContext().startActivity(intent);
            ((MainActivity)getContext()).mCustomerViewModel.shopTips.set(false);
            dismiss();
        });
        iv_close.setOnClickListener((v)->{
            dismiss();
        });
    }
}
