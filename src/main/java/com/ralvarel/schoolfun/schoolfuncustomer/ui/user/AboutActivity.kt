/*
 * Shows the about screen, which opens the privacy and user agreement pages in a browser and runs a
 * manual version check. A tap on update asks SplashViewModel for the latest version. The observer
 * registered in onCreate compares that version with the installed one and either hands the
 * download to ClientMultiUpdate or shows a toast. When the updater needs permission to install
 * packages, the activity opens the system unknown-sources screen with request code 996, and on
 * return it asks the updater to install the package.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer

import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.ui.splash.SplashViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.AboutViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.utils.AppUtil
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.client.ClientMultiUpdate
import com.ralvarel.schoolfun.schoolfuncustomer.utils.client.UpdateSoftwareListener

/**
 * 关于
 * */
class AboutActivity : BaseActivity() {
    lateinit var mViewModel: AboutViewModel
    lateinit var splashViewModel: SplashViewModel
    /**
     * Created in onCreate before observe runs, so the version observer can use it.
     */
    lateinit var  clientMultiUpdate : ClientMultiUpdate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //更新版本插件初始化
        clientMultiUpdate = ClientMultiUpdate(mContext, object : UpdateSoftwareListener{
            override fun cancelUpdateVersion(isForce: Boolean) {
            }

            override fun closeApp() {
            }

            // The unknown-sources settings screen exists from API 26, which matches the
            // RequiresApi guard on the method called here.
            override fun requestInstallPermission() {
                if(Build.VERSION.SDK_INT>= 26){
                    toInstallPermissionSettingIntent()
                }
            }

            // Treated the same as a cancelled update, which does nothing here.
            override fun downloadError(isForce: Boolean) {
                cancelUpdateVersion(isForce)
            }
        })
        observe()
    }

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(AboutViewModel::class.java)
        splashViewModel =getActivityScopeViewModel(SplashViewModel::class.java)
    }

    /**
     * Reads mViewModel, so initViewModel must have assigned it before this runs.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        //数字为生成的绑定变量id
        return DataBindingConfig(R.layout.activity_about, BR.vm, mViewModel)
                .addBindingParam(BR.base, BaseTitleBean(getString(R.string.edit_about)))
                .addBindingParam(BR.titleclick, TitleClick())
                .addBindingParam(BR.click, ClickProxy())
    }

    inner class ClickProxy{
        //关于
        fun about(){ }

        //隐私协议
        fun privacy(){
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.campus-app.example/PrivacyProtection")))
        }

        //用户协议
        fun userAgreement(){
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.campus-app.example/UserProtocol")))
        }

        //评分
        fun score(){}

        //软件更新
        fun update(){
                // The result arrives later through the observer set up in observe, not as a return
                // value.
                splashViewModel.getVersion()
        }
    }

    fun observe(){
        // If versionData is null, no observer is attached and update taps show nothing.
        splashViewModel.versionData?.observe(this, Observer {
            when(it.code){
                200->{
                    // Versions are compared as integers after the dots are removed: latest 1.2.1
                    // gives 121 and installed 1.2.0 gives 120, so the update starts.
                    var verCode=Integer.parseInt(it.data.latest_ver.replace(".","")) //最新版号
                    var verName=AppUtil.getAppVersionName(mContext)//当前版本号
                    if(verCode>Integer.parseInt(verName.replace(".",""))){//比较版本号大小
                        //开始更新
                        clientMultiUpdate.StartUpdate(AppUtil.getAppVersionName(mContext), it.data.latest_ver, it.data.packageX, false)
                    }else{
                        ToastUtils.getInstanc(mContext).showToast(getString(R.string.about_update_tips))
                    }

                }
                else->{
                    // Any code other than 200 is passed to CodeProcess for handling.
                    CodeProcess.process(mContext,it)
                }
            }
        })
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun toInstallPermissionSettingIntent() {
        val packageUri = Uri.parse("package:$packageName")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
        startActivityForResult(intent, 996)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The install runs after returning from the settings screen, whatever the resultCode is.
        if (requestCode == 996) {
            if (clientMultiUpdate != null) {
                clientMultiUpdate.requestInstallApk()
            }
        }
    }
}
