/*
 * Centered popup that shows a short tip text and closes itself after one second. setData applies
 * the text at once if the view exists; otherwise initView applies the stored text.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TaskCompletePop extends CenterPopupView {
    private TextView tvSignTips;

    private String tips;

    public TaskCompletePop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_task_complete_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        // The Handler is bound to the looper of the thread running onCreate and calls dismiss 1000
        // ms later, with no user action needed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
    }

    private void initView() {
        tvSignTips = findViewById(R.id.tv_tips);
        tvSignTips.setText(tips);
    }

    public void setData(String tips) {
        this.tips = tips;
        if (tvSignTips != null) {
            tvSignTips.setText(tips);
        }
    }
}
