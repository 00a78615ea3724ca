/*
 * Lets the user submit a text report together with a contact phone number. As the text changes, a
 * length counter is updated. ClickProxy.comfit checks both fields, shows loading, copies the
 * values into the view model and calls report. The observer on the view model's base data then
 * hides loading and either shows a success toast and closes, or shows the server message and
 * passes the response to CodeProcess. The title image opens a confirm dialog that dials a service
 * number.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityUserReportBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserReportViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

public class UserReportActivity extends BaseActivity {
    private UserReportViewModel mViewModel;
    private ActivityUserReportBinding mBinding;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(UserReportViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout gets the view model as vm, a title bean with an icon, a title click handler,
        // and the click proxy that exposes comfit.
        return new DataBindingConfig(R.layout.activity_user_report, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_report), R.drawable.ic_report_service))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast to the generated binding so the report text, counter and phone views can be reached
        // directly.
        mBinding = (ActivityUserReportBinding) getBinding();

        mBinding.etReportText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Example: 37 characters shows "37/100". The counter only displays the length;
                // nothing here enforces a limit.
                mBinding.tvNumber.setText(String.format("%s/100", s.toString().length()));
            }
        });

        // Registered in onCreate, before any submit can happen, and bound to the activity's
        // lifecycle.
        observe();
    }

    private void observe() {
        mViewModel.getBaseData().observe(this, baseData -> {
            dismissLoading();
            // 200 is the only code handled as success.
            if (baseData.getCode() == 200) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.report_success_tips));
                finish();
            } else {
                ToastUtils.getInstanc(mContext).showToast(baseData.getMsg());
                CodeProcess.process(mContext, baseData);
            }
        });
    }

    @Override
    public void imageClick() {
        // Confirming opens the dialer through ACTION_DIAL with a tel: URI, which fills in the
        // number without placing the call. No cancel listener is passed.
        new XPopup.Builder(mContext).asConfirm(getString(R.string.user_user_service_phone_title), "000-00000000",
                getString(R.string.common_cancel),
                getString(R.string.common_confirm_r),
                () -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + "000-00000000");
                    intent.setData(data);
                    startActivity(intent);
                },
                null, false, R.layout.layout_common_pop)
                .show();
    }

    public class ClickProxy {

        /**
         * Checks run in order, empty text first and then the phone format; the first failure shows
         * a toast and returns before showLoading, so only a request that is actually sent leaves a
         * loading state for the observer to dismiss.
         */
        public void comfit() {
            if (mBinding.etReportText.getText().toString().length() <= 0) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.report_text_hint));
                return;
            }
            if (!CommonUtils.isMobileNO(mBinding.etReportPhone.getText().toString())) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.report_phone_tips));
                return;
            }
            showLoading();
            // The view model's text and phone fields are filled immediately before report() is
            // called.
            mViewModel.text.set(mBinding.etReportText.getText().toString());
            mViewModel.phone.set(mBinding.etReportPhone.getText().toString());
            mViewModel.report();
        }
    }

    /**
     * Starts the screen from any context; no extras are passed.
     */
    public static void makeIntent(Context context) {
        Intent intent = new Intent(context, UserReportActivity.class);
        context.startActivity(intent);
    }
}
