/*
 * Centered popup confirming a successful sign-in: it shows the current user's avatar, a tip text
 * and the sign date, and a confirm button closes it. setData can be called before or after the
 * views exist, because the values are kept in fields, applied in initView, and also written
 * directly once the views are bound.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.lxj.xpopup.core.CenterPopupView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SignSuccessPop extends CenterPopupView {
    private CircleImageView ivAvatar;
    private TextView tvSignTips;
    private TextView tvSignDate;
    private TextView tvConfirm;

    private String tips;
    private String signDate;

    public SignSuccessPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_sign_success_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        ivAvatar = findViewById(R.id.iv_avatar);
        tvSignTips = findViewById(R.id.tv_sign_tips);
        tvSignDate = findViewById(R.id.tv_sign_date);
        tvConfirm = findViewById(R.id.tv_confirm);

        // The avatar URL comes from the user saved through SPUtil, read with the application
        // context.
        GlideUtil.load(getContext(), SPUtil.getUser(getContext().getApplicationContext()).getAvatar_url(), ivAvatar);

        tvSignTips.setText(tips);
        tvSignDate.setText(signDate);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartDismiss();
            }
        });
    }

    public void setData(String tips, String signDate) {
        this.signDate = signDate;
        this.tips = tips;
        // tvSignTips is only set in initView, so a non-null value means both text views are bound
        // and can be updated directly.
        if (tvSignTips != null) {
            tvSignTips.setText(tips);
            tvSignDate.setText(signDate);
        }
    }
}
