/*
 * Lets the user report a circle post or comment. makeIntent passes the two ids as extras, which
 * onCreate copies into the view model. Five toggles pick the reasons, and the text box feeds both
 * the character count and the content. report() checks the choice before asking the view model to
 * send it. The observer then shows a toast and closes the screen on 200, and passes any other code
 * to CodeProcess.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityCircleReportBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;

public class CircleReportActivity extends BaseActivity {
    private ActivityCircleReportBinding mBinding;
    private CircleReportViewModel mViewModel;
    private static final String KEY_CIRCLE_ID = "KEY_CIRCLE_ID";
    private static final String KEY_COMMENT_ID = "KEY_COMMENT_ID";

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(CircleReportViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_circle_report, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_circle_report)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityCircleReportBinding) getBinding();
        // The ids are copied once at creation; a post report and a comment report differ only in
        // which ids the caller passed.
        mViewModel.id.set(getIntent().getStringExtra(KEY_CIRCLE_ID));
        mViewModel.comments_id.set(getIntent().getStringExtra(KEY_COMMENT_ID));
        mBinding.etReportText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // count is the full text length after each edit, e.g. "abc" gives 3; content holds
                // the same text that report() checks.
                mViewModel.count.set(s.toString().length());
                // 设置text全局变量
                mViewModel.content.set(s.toString());
            }
        });
        // Success shows a toast and closes the screen; any other code stays on screen so the user
        // can retry.
        mViewModel.getReportData().observe(this, data -> {
            if (data.getCode() == 200) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.room_report_success_tips));
                finish();
            } else {
                CodeProcess.process(mContext, data);
            }
        });
    }

//点击
    public class ClickProxy {
        /**
         * At least one of the five reasons must be on. When "other" is on, the detail text must
         * also pass StringUtil.isNoEmpty, otherwise a toast is shown and nothing is sent.
         */
        public void report() {
            if (!(mViewModel.one.get() || mViewModel.two.get() || mViewModel.three.get() || mViewModel.four.get() || mViewModel.other.get())) {
                ToastUtils.getInstanc(mContext).showToast("请选择举报类型");
                return;
            }
            if (mViewModel.other.get()) {
                if (!StringUtil.isNoEmpty(mViewModel.content.get())) {
                    ToastUtils.getInstanc(mContext).showToast("请输入详细信息");
                    return;
                }
            }

            mViewModel.report();
        }

        /**
         * The four numbered reasons can be combined, but turning any of them on or off always
         * clears "other".
         */
        public void checkOne() {
            mViewModel.one.set(!mViewModel.one.get());
            mViewModel.other.set(false);
        }

        public void checkTwo() {
            mViewModel.two.set(!mViewModel.two.get());
            mViewModel.other.set(false);
        }

        public void checkThree() {
            mViewModel.three.set(!mViewModel.three.get());
            mViewModel.other.set(false);
        }

        public void checkFour() {
            mViewModel.four.set(!mViewModel.four.get());
            mViewModel.other.set(false);
        }

        /**
         * "other" excludes the rest. Example: with one and three on, tapping it turns all four
         * numbered reasons off and "other" on; a second tap turns "other" off again.
         */
        public void checkOther() {
            mViewModel.one.set(false);
            mViewModel.two.set(false);
            mViewModel.three.set(false);
            mViewModel.four.set(false);
            mViewModel.other.set(!mViewModel.other.get());
        }
    }

    /**
     * Starts the screen from the given context, passing the circle and comment ids as extras for
     * onCreate to read.
     */
    public static void makeIntent(Context context, String circle_id, String comment_id) {
        Intent intent = new Intent(context, CircleReportActivity.class);
        intent.putExtra(KEY_CIRCLE_ID, circle_id);
        intent.putExtra(KEY_COMMENT_ID, comment_id);
        context.startActivity(intent);
    }

}
