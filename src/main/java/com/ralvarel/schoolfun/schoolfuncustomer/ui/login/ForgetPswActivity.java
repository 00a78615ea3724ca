/*
 * Lets a user request a password-reset SMS code for a phone number and then hands off to
 * ForgetCodeActivity. Typing into et_phone drives the view model's phone_right flag, which is
 * checked as soon as the text reaches 11 characters. ClickProxy.getCode checks the bound phone
 * again, shows a loading indicator and asks ForgetPswViewModel to send the SMS. The result comes
 * back through getCodeData: on code 200 its observer opens ForgetCodeActivity with the phone
 * number and finishes this screen, and any other response goes to CodeProcess.process.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;

public class ForgetPswActivity extends BaseActivity {
    public ForgetPswViewModel mViewModel;
    public EditText et_phone;


    @Override
    public void initViewModel() {
        // getDataBindingConfig passes mViewModel as the layout's vm variable, so this assignment
        // has to happen before the binding config is built.
        mViewModel = getActivityScopeViewModel(ForgetPswViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_forget_psw, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.login_forget_forget)))
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.titleclick, new TitleClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The observer is tied to this activity's lifecycle, so LiveData stops delivering results
        // once the activity is destroyed.
        observe();
    }

    private void observe() {
        mViewModel.getCodeData().observe(this,baseData->{
            // Runs before the null check so the loading indicator shown by getCode is cleared
            // whatever the outcome.
            dismissLoading();
            if (baseData!=null){
                if (baseData.getCode() == 200){
                    Intent intent = new Intent(mContext,ForgetCodeActivity.class);
                    // The number is passed under the extra key ForgetCodeActivity_phone; the
                    // receiving screen has to read the same key.
                    intent.putExtra("ForgetCodeActivity_phone",mViewModel.phone.get());
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so Back from the code
                    // screen does not return here.
                    finish();
                }else {
                    CodeProcess.process(this, baseData);
                }
            }
        });
    }

    private void initView() {
        et_phone = getBinding().getRoot().findViewById(R.id.et_phone);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact 11-character entry is validated; 10 or 12 characters just clear
                // phone_right without an error toast.
                if (s.toString().length() == 11) {
                    check(s.toString());
                } else {
                    mViewModel.phone_right.set(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void check(String phone) {
        if (phone != null){
            mViewModel.phone_right.set(CommonUtils.isMobileNO(phone));
            if (!CommonUtils.isMobileNO(phone)){
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_phone_error));
            }
        }
    }

    public class ClickProxy{
        public void getCode(){
            // Checks again because phone_right only reflects the latest text change; an invalid
            // number shows a toast and stops before any request.
            if (!CommonUtils.isMobileNO(mViewModel.phone.get())) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_phone_error));
                return;
            }
            // The getCodeData observer dismisses this indicator once a result arrives.
            showLoading();
            mViewModel.getSMS();
        }
    }
}
