/*
 * Shows the message settings screen, whose isOpen flag mirrors whether the system allows this
 * app's notifications. The flag is read when the screen is created and read again on every resume.
 * After openNotification sends the user to system settings and they come back, the switch reflects
 * any change made there.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user

import android.os.Bundle

import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.MessageSettingViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.JumpUtils

/**
 * 消息设置
 * */
class MessageSettingActivity : BaseActivity() {
    lateinit var mViewModel: MessageSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mViewModel is lateinit, so this line needs initViewModel to have run during
        // super.onCreate.
        mViewModel.isOpen.set(CommonUtils.checkNotification(mContext))
    }

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(MessageSettingViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        //数字为生成的绑定变量id
        return DataBindingConfig(R.layout.activity_message_setting, BR.vm, mViewModel)
                .addBindingParam(BR.base, BaseTitleBean(getString(R.string.edit_message_setting)))
                .addBindingParam(BR.titleclick, TitleClick())
                .addBindingParam(BR.click, ClickProxy())
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the flag after the user returns from the system notification settings.
        mViewModel.isOpen.set(CommonUtils.checkNotification(mContext))
    }

    inner class ClickProxy{
        //跳转到系统设置里面去开启通知权限
        fun openNotification(){
            JumpUtils.goToOpenNotification(mContext)
        }
    }
}
