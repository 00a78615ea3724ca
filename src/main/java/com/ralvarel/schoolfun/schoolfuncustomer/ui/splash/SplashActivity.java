/*
 * Splash screen that, in parallel, asks the server for the latest version and schedules a move to
 * the login or main screen after two seconds. When the server reports a higher version, the
 * scheduled move is cancelled and ClientMultiUpdate runs the update flow. The update listener's
 * callbacks come back here to either continue or kill the process. Deep-link data from an xqdash
 * intent is stored in roomid or circleid, and goToActivity forwards it to MainActivity.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.VersionData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.AppUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.client.ClientMultiUpdate;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.client.UpdateSoftwareListener;

public class SplashActivity extends BaseActivity {
    /**
     * Runs mRunnable after the delay. observe() cancels it through this handler when an update is
     * offered, so only the update flow moves on from the splash.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    public static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    /**
     * Set only by getDealWithH5Data from a non-empty roomid query parameter. goToActivity forwards
     * it under KEY_ROOM_ID.
     */
    private String roomid;
    public static final String KEY_CIRCLE_ID = "KEY_CIRCLE_ID";
    /**
     * Set only by getDealWithH5Data from a non-empty id query parameter. goToActivity forwards it
     * under KEY_CIRCLE_ID.
     */
    private String circleid;
    public SplashViewModel mViewModel;
    public AppViewModel mCustomerViewModel;

    /**
     * Built in onCreate before the version request is sent. onActivityResult still checks it for
     * null before use.
     */
    private ClientMultiUpdate clientMultiUpdate;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(SplashViewModel.class);
        mCustomerViewModel = getApplicationScopeViewModel(AppViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_splash, BR.viewmodel, mViewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(mContext);
        // The listener routes all outcomes back to this screen. Cancel goes to cancelUpdate with
        // the server's force flag. closeApp is treated as a forced cancel. A download error goes
        // through cancelUpdateVersion, so it behaves the same as a cancel.
        clientMultiUpdate = new ClientMultiUpdate(mContext, new UpdateSoftwareListener() {
            @Override
            public void cancelUpdateVersion(boolean isForce) {
                cancelUpdate(isForce);
            }

            @Override
            public void requestInstallPermission() {
                // The unknown-sources settings screen used here exists only from API 26. On older
                // versions this callback does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    toInstallPermissionSettingIntent();
                }
            }

            @Override
            public void closeApp() {
                cancelUpdate(true);
            }

            @Override
            public void downloadError(boolean isForce) {
                cancelUpdateVersion(isForce);
            }
        });
        // The observer is registered before the request is sent. The result is delivered on the
        // main thread only after onCreate returns, so mHandler from init() is already set when
        // observe() uses it.
        observe();
        mViewModel.getVersion();
        init();
        // Parsing runs right after the runnable is posted but long before it fires, so
        // goToActivity sees roomid and circleid.
        getDealWithH5Data();
    }

    public void init() {
        mHandler = new Handler();
        mRunnable = new Runnable() {
            public void run() {
                goToActivity();
            }
        };
        // Two-second delay, during which the version check can still cancel the navigation.
        mHandler.postDelayed(mRunnable, 2000);
    }

    private void goToActivity() {
        Intent intent;
        // An empty stored token sends the user to login, and no deep-link or push extras are
        // passed on.
        if (TextUtils.isEmpty(SPUtil.getToken(this))) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
            //获取推送过来的极光extra自定义数据
            Bundle bundle = getIntent().getExtras();
            // Forwards the push extra string unchanged when the launching intent carries one.
            if (bundle != null && bundle.containsKey("JMessageExtra")) {
                intent.putExtra("JMessageExtra", bundle.getString("JMessageExtra"));
            }
            if (StringUtil.isNoEmpty(roomid)) {
                intent.putExtra(KEY_ROOM_ID, roomid);
            }
            if (StringUtil.isNoEmpty(circleid)) {
                intent.putExtra(KEY_CIRCLE_ID, circleid);
            }
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    private void cancelUpdate(Boolean isForce) {
        // A forced update that is cancelled shows a toast and ends the process. An optional one
        // falls through to normal navigation.
        if (isForce) {
            ToastUtils.getInstanc(mContext).showToast("由于您当前的版本太低，无法继续使用，即将关闭程序！");
            //结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            goToActivity();
        }
    }

    private void observe() {
        mViewModel.getVersionData().observe(this,versionData -> {
            if (versionData.getCode() == 200) {
                VersionData.DataBean data = versionData.getData();
                // Dots are stripped and the digits compared as integers. For example, a latest
                // version of "1.2.4" becomes 124 and a local "1.2.3" becomes 123, so the update
                // starts.
                int VersionSingle = Integer.parseInt(data.getLatest_ver().replace(".", ""));
                int VersionLocal = Integer.parseInt(AppUtil.getAppVersionName(mContext).replace(".", ""));
                if (VersionSingle > VersionLocal) {
                    clientMultiUpdate.StartUpdate(AppUtil.getAppVersionName(mContext),
                            data.getLatest_ver(), data.getPackageX(), data.isForceUpdate());
                    // Stops the pending navigation, so only the update flow's callbacks can leave
                    // the splash.
                    mHandler.removeCallbacks(mRunnable);
                }
                // isExamination is true only when sub_ver exactly equals the local version name.
                // It is set whether or not an update was offered.
                mCustomerViewModel.isExamination.set(data.getSub_ver().equals(AppUtil.getAppVersionName(mContext)));
            } else {
                // Non-200 results, including the error object from a failed request, go to
                // CodeProcess. The two-second navigation still runs.
                CodeProcess.process(mContext, versionData);
            }
        });
    }

    //启动页对接h5
    private void getDealWithH5Data() {
        Intent intent = getIntent();
        if (intent != null) {
            String scheme = intent.getScheme();
            Uri uri = intent.getData();
            if (!TextUtils.isEmpty(scheme)) {
                // Only the xqdash scheme is handled; any other scheme leaves both ids null.
                if (scheme.equals("xqdash")) {
                    if (uri != null) {
                        String type = uri.getQueryParameter("type");
                        // The type value is compared with its single quotes included. This branch
                        // reads the roomid parameter.
                        if ("'房间'".equals(type)) {
                            String room_id = uri.getQueryParameter("roomid");
                            Logger.e("ATU", "H5拉起app，接收数据: scheme=" + scheme + "  key=type" + "  value=" + type + "  key=roomid" + "  value=" + room_id + "  url=" + uri);
                            if (!TextUtils.isEmpty(room_id)) {
                                roomid = room_id;
                            }
                        } else if ("'动态'".equals(type)) {
                            String circle_id = uri.getQueryParameter("id");
                            Logger.e("ATU", "H5拉起app，接收数据: scheme=" + scheme + "  key=type" + "  value=" + type + "  key=id" + "  value=" + circle_id + "  url=" + uri);
                            if (!TextUtils.isEmpty(circle_id)) {
                                circleid = circle_id;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Android 8.0以及以上的安装跳转到设置界面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Request code 996 is matched in onActivityResult.
        startActivityForResult(intent, 996);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The install is retried whatever resultCode the settings screen returns.
        if (requestCode == 996) {
            if (clientMultiUpdate != null) {
                clientMultiUpdate.requestInstallApk();
            }
        }
    }
}
