/*
 * Hosts the function permissions screen, opened from the privacy settings screen. Its layout is
 * bound to LimitsSettingViewModel, a title bar and a click proxy.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user

import android.os.Bundle

import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.LimitsSettingViewModel

/**
 * 功能权限
 * */
class LimitsSettingActivity : BaseActivity() {
    lateinit var mViewModel: LimitsSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(LimitsSettingViewModel::class.java)
    }

    /**
     * The layout receives the view model as vm, a title bean holding the screen title as base, and
     * the title and click handlers.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        //数字为生成的绑定变量id
        return DataBindingConfig(R.layout.activity_limits_setting, BR.vm, mViewModel)
                .addBindingParam(BR.base, BaseTitleBean(getString(R.string.edit_limits_setting)))
                .addBindingParam(BR.titleclick, TitleClick())
                .addBindingParam(BR.click, ClickProxy())
    }

    /**
     * Bound under BR.click, though it declares no methods.
     */
    inner class ClickProxy{}
}
