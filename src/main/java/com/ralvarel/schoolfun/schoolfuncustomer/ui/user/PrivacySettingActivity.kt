/*
 * Shows the privacy settings screen and binds PrivacySettingViewModel, a titled header and a click
 * proxy into its layout. From here the user can open the function permissions screen or view the
 * privacy agreement page in an external viewer.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user

import android.content.Intent
import android.net.Uri

import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.PrivacySettingViewModel

/**
 * 隐私设置
 * */
class PrivacySettingActivity : BaseActivity() {
    lateinit var mViewModel: PrivacySettingViewModel

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(PrivacySettingViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        //数字为生成的绑定变量id
        return DataBindingConfig(R.layout.activity_privacy_setting, BR.vm, mViewModel)
                .addBindingParam(BR.base, BaseTitleBean(getString(R.string.edit_privacy_setting)))
                .addBindingParam(BR.titleclick, TitleClick())
                .addBindingParam(BR.click, ClickProxy())
    }

    inner class ClickProxy{
        //功能权限
        fun limitsSetting(){
            // Opens LimitsSettingActivity through BaseActivity's goToActivity helper.
            goToActivity(LimitsSettingActivity::class.java)
        }

        //隐私协议
        fun privacy(){
            // ACTION_VIEW lets the system choose an app to show the agreement page, the same page
            // that AboutActivity's privacy opens.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.campus-app.example/PrivacyProtection")))
        }
    }
}
