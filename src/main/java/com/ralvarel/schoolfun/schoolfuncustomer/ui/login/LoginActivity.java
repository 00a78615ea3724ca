/*
 * Signs a user in by phone plus SMS code (login_type 0), by phone plus password (login_type 1), or
 * through WeChat. ClickProxy checks the input and the agreement flag, shows loading and calls
 * LoginViewModel. Results come back through LiveData observers set up in setObserve, which store
 * the token, user id and user in SPUtil. They then open LoginMessageActivity or MainActivity, and
 * MainActivity is started as a fresh task. A WX_LOGIN event from EventBus starts the WeChat path,
 * which fetches the user through UserFragmentViewModel before entering the main screen. On first
 * run a privacy popup must be accepted, and cancelling it exits the app.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.base.manager.PopupManager;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.LoginData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WxLoginData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFragmentViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.KLog;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.KeyboardChangeUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.NoTouchScrollView;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PrivacyPop;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements KeyboardChangeUtil.KeyBoardListener {
    public LoginViewModel mViewModel;
    /**
     * Used only for its user request and result here; when the WeChat login succeeds, the user
     * profile is fetched through it.
     */
    public UserFragmentViewModel userFragmentViewModel;
    /**
     * Intent extra key whose value is compared with TYPE_VALUE_401 in initData.
     */
    public static final String FLAG_TYPE = "LoginActivity";
    /**
     * Intent extra key for an optional message shown with the TYPE_VALUE_401 entry.
     */
    public static final String FLAG_MESSAGE = "FLAG_MESSAGE";
    public static final String TYPE_VALUE_401 = "LoginActivity_401";
    public String enter_type = "";
    /**
     * Opened with ACTION_VIEW by ClickProxy.privacyAgreement.
     */
    public static final String PRIVACYAGREEMENT = "https://api.campus-app.example/PrivacyProtection";
    public static final String USERAGREEMENT = "https://api.campus-app.example/UserProtocol";
    public Button btn_code;
    public EditText et_phone;
    public TextView tv_getcode;
    public NoTouchScrollView scrollView;
    /**
     * Kept as a field so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;


    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(LoginViewModel.class);
        // Both view models must exist before getDataBindingConfig and setObserve use them.
        userFragmentViewModel = getActivityScopeViewModel(UserFragmentViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_login, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.titleclick, new TitleClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setTranslucentForImageView(this,0,null);
        StatusBarUtil.setLightMode(mContext);

        // Makes the window resize for the soft keyboard; onKeyboardChange depends on the layout
        // reacting this way.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        new KeyboardChangeUtil(mContext).setKeyBoardListener(this);
        // Registered before any view setup so a WX_LOGIN event can reach onMessageEvent; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        initData();
        initView();
        setObserve();
        // Runs last, after the observers exist, because confirming the popup sets isCheck on the
        // view model.
        showPrivacy();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void setObserve() {
        mViewModel.getCodeData().observe(this,baseData -> {
            dismissLoading();
            if (baseData!=null){
                if (baseData.getCode() == 200){
                    // Clears any earlier code so a new SMS code has to be typed in.
                    mViewModel.code.set("");
                    // Counts 60 s in 1 s ticks; e.g. with 59,000 ms remaining the label shows 59
                    // and code_right stays false until onFinish.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tv_getcode.setText(String.format(getString(R.string.login_reget_code), millisUntilFinished / 1000));
                            // Reset on every tick so code_right stays false for the whole
                            // countdown.
                            mViewModel.code_right.set(false);
                        }

                        @Override
                        public void onFinish() {
                            tv_getcode.setText(getString(R.string.login_re_send));
                            // Set to true only when the countdown ends.
                            mViewModel.code_right.set(true);
                        }
                    };
                    countDownTimer.start();
                }else {
                    CodeProcess.process(this,baseData);
                }
            }
        });
        mViewModel.getLoginData().observe(this,loginData -> {
            dismissLoading();
            // Unlike the SMS observer there is no null check, so the view model is expected to
            // post a non-null LoginData.
            if (loginData.getCode() == 200){
                // Marks the privacy terms as accepted so showPrivacy skips the popup on later
                // launches.
                SPUtil.setPrivacy(mContext,true);
                SPUtil.putToken(this,loginData.getData().getToken());
                SPUtil.putID(mContext,loginData.getData().getUser().getId());
                SPUtil.setUser(mContext,loginData.getData().getUser());
                    // A true perfect_information opens LoginMessageActivity without finishing this
                    // screen; a false one goes straight to the main screen.
                    if (loginData.getData().getPerfect_information()){
                        startActivity(new Intent(mContext,LoginMessageActivity.class));
                    }else {
                        Intent intent = new Intent(this, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK replaces every activity in the task with
                        // MainActivity, so Back cannot return to the login flow.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
            }else{
                CodeProcess.process(mContext,loginData);
            }
        });
        mViewModel.getWxLoginData().observe(this,wxLoginData -> {
            // Loading stays visible on the getUser path; the userData observer below dismisses it.
            if (wxLoginData.getCode() == 200){
                SPUtil.setPrivacy(mContext,true);
                SPUtil.putToken(this,wxLoginData.getData().getToken());
                SPUtil.putID(this,wxLoginData.getData().getUser().getId());
                // Unlike the phone login, this path does not store the user here; the user is
                // saved only after getUser returns.
                if (wxLoginData.getData().isPerfect_information()){
                    dismissLoading();
                    startActivity(new Intent(mContext,LoginMessageActivity.class));
                }else {
                    userFragmentViewModel.getUser();
                }
            }else if (wxLoginData.getCode() == 250){
                dismissLoading();
                BindingPhoneActivity.makeIntent(mContext,wxLoginData.getMsg());
            }else{
                dismissLoading();
                CodeProcess.process(mContext,wxLoginData);
            }
        });
        // Ends the WeChat path: it saves the fetched user and enters MainActivity as a fresh task.
        userFragmentViewModel.getUserData().observe(this,userData -> {
            dismissLoading();
            if (userData.getCode() == 200){
                SPUtil.setPrivacy(mContext,true);
                SPUtil.setUser(mContext,userData.getData());
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }else{
                CodeProcess.process(mContext,userData);
            }
        });
    }

    private void initData() {
        enter_type = getIntent().getStringExtra(FLAG_TYPE);
        String message = getIntent().getStringExtra(FLAG_MESSAGE);
        // The toast appears only when the entry type is TYPE_VALUE_401; it uses the passed
        // message, or a fixed fallback text when none was sent.
        if (enter_type!=null&&enter_type.equals(TYPE_VALUE_401)){
            ToastUtils.getInstanc(mContext).showToast(message==null?  "请重新登陆": message);
        }
    }

    private void initView() {
        btn_code = getBinding().getRoot().findViewById(R.id.btn_code);
        et_phone = getBinding().getRoot().findViewById(R.id.et_phone);
        tv_getcode = getBinding().getRoot().findViewById(R.id.tv_getcode);
        scrollView = getBinding().getRoot().findViewById(R.id.scroll_view);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact 11-character entry is validated; any other length clears
                // phone_right without a toast.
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


    private void showPrivacy() {
        // Only shown while SPUtil has no accepted-privacy flag; successful logins set that flag.
        if (!SPUtil.isPrivacy(mContext)){
            // Drag, outside taps and Back are all disabled, so the popup can only be closed by one
            // of its buttons.
            PrivacyPop popup = (PrivacyPop) new XPopup.Builder(mContext)
                    .enableDrag(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new PrivacyPop(mContext));
            popup.setListener(new PrivacyPop.ClickListener() {
                @Override
                public void confirm() {
                    // Accepting the popup also ticks the agreement flag that every ClickProxy
                    // action checks.
                    mViewModel.isCheck.set(true);
                    popup.dismiss();
                    requestPhoneStatePermission();
                }

                @Override
                public void cancel() {
                    // Declining the privacy terms exits the whole app.
                    CustomerApp.getInstance().exitAPP();
                }
            });
            popup.show();
        }
    }

    private void requestPhoneStatePermission() {
        // Runtime permissions exist only from API 23; below that nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getApplicationContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is handled in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            }else{
                Logger.i("loginActivity","permission_ok");
            }
        }
    }

    public class ClickProxy{
        /**
         * Always takes the login path; getCode is a separate handler.
         */
        public void loginOrGetCode(){
            login();
        }
        public void login(){
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard before checking, so any error toast is not covered by the
            // keyboard.
            imm.hideSoftInputFromWindow(et_phone.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Checks run in order (phone, then code or password, then agreement) and the first
            // failure shows a toast and stops.
            if (!CommonUtils.isMobileNO(mViewModel.phone.get())) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_phone_error));
                return;
            }
            // A login_type of 0 needs an SMS code; any other value needs a password.
            if (mViewModel.login_type.get()==0){
                if (TextUtils.isEmpty(mViewModel.code.get())) {
                    ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_code_error));
                    return;
                }
            }else{
                if (TextUtils.isEmpty(mViewModel.psw.get())){
                    ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_psw_error));
                    return;
                }
            }
            if (!mViewModel.isCheck.get()){
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_check_error));
                return;
            }
            // The matching observer in setObserve dismisses this loading indicator.
            showLoading();
            if (mViewModel.login_type.get()==0){
                mViewModel.login_code();
            }else{
                mViewModel.login();
            }
        }
        public void getCode(){
            if (!CommonUtils.isMobileNO(mViewModel.phone.get())) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_phone_error));
                return;
            }
            // The agreement flag is checked before an SMS is requested, the same as for login.
            if (!mViewModel.isCheck.get()){
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_check_error));
                return;
            }
            // The getCodeData observer dismisses loading and starts the resend countdown on
            // success.
            showLoading();
            mViewModel.getSMS();
        }
        public void changeLoginType(){
            // Toggles between 0 and 1; any value other than 0 becomes 0.
            if (mViewModel.login_type.get() == 0){
                mViewModel.login_type.set(1);
            }else{
                mViewModel.login_type.set(0);
            }
        }
        public void wechatLogin(){
            if (!mViewModel.isCheck.get()){
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_check_error));
                return;
            }
            IWXAPI mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID",true);
            // The app is registered before the request is sent.
            mWxApi.registerApp("YOUR_WECHAT_APP_ID");
            final SendAuth.Req req = new SendAuth.Req();
            // Asks for user-info scope; state is a fixed tag sent with the request.
            req.scope = "snsapi_userinfo";
            req.state = "login_wechat";
            mWxApi.sendReq(req);
        }
        public void forget(){
            // Starts the forgot-password screen without finishing this one, so Back returns here.
            Intent intent = new Intent(mContext,ForgetPswActivity.class);
            startActivity(intent);
        }
        public void userAgreement(){
            // Hands the agreement address to whatever app handles ACTION_VIEW for it.
            Uri uri = Uri.parse(USERAGREEMENT);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        public void privacyAgreement(){
            Uri uri = Uri.parse(PRIVACYAGREEMENT);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // The READ_PHONE_STATE request issued by requestPhoneStatePermission, code 1.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.i("loginActivity","permission_ok");
                } else {
                    // After a denial, a false rationale flag means the system will not ask again,
                    // so the dialog offers to open settings through CommonUtils.goToSetting.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.READ_PHONE_STATE)) {
                        new XPopup.Builder(mContext)
                                .asConfirm(getString(R.string.common_dialog_title), getString(R.string.title_permission_read_phone_state), getString(R.string.common_cancel), getString(R.string.common_setting), () -> CommonUtils.goToSetting(mContext), null, false,R.layout.layout_common_pop)
                                .show();
                    }
                }
                break;
            }
            // Code 256 is not requested in this class; a denial only shows a long toast.
            case 256:{
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.toastLongMessage(getString(R.string.permission_tip));
                }
                break;
            }
            default:{
                // Other request codes go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
    /**
     * Time of the last Back press that showed the exit toast, in epoch milliseconds; it starts at
     * 0.
     */
    private long LastTime;
    //按两次退出的应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a popup is showing, Back goes to the default handling instead of counting
            // toward exit.
            if (PopupManager.getInstance().hasPopup()){
                return super.onKeyDown(keyCode, event);
            }
            // A press at 10,000 ms shows the toast and stores 10,000; a second press at 11,500 ms
            // is within 2,000 ms and exits the app.
            if ((System.currentTimeMillis() - LastTime) > 2000) {
                ToastUtils.getInstanc(this).showToast(getString(R.string.exit_app));
                LastTime = System.currentTimeMillis();
            }else{
                CustomerApp.getInstance().exitAPP();
            }
            // Consumes Back so the activity is not finished by the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = false)
    public void onMessageEvent(EventMessage eventMessage){
        // Other event types are ignored.
        if (eventMessage.getType() == EventMessage.WX_LOGIN){
            showLoading();
            // The event data is passed on unchanged to wxLogin; the wxLoginData observer takes the
            // result.
            mViewModel.wxLogin(eventMessage.getData());
        }
    }
    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        KLog.e("onKeyboardChange() called with: isShow = [" + isShow + "], keyboardHeight = [" + keyboardHeight + "]");
        // Only a shown keyboard (height above 0) acts; a hidden keyboard changes nothing here.
        if (keyboardHeight > 0) {
            // Scrolls by the view's own height to push the content toward the bottom, then locks
            // scrolling with setScroll(false).
            scrollView.scrollTo(0,scrollView.getHeight());
            scrollView.setScroll(false);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in onCreate.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            // Cancels any countdown still running, so no further ticks arrive after the activity
            // is destroyed.
            countDownTimer.cancel();
        }
    }
}
