/*
 * Shows the recruit screen and binds its layout to a RecruitViewModel scoped to this activity,
 * plus a title bean, a title-click handler and a click proxy as extra binding variables. The
 * layout calls the proxy's two methods, and each opens its own follow-up screen.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit

import android.os.Bundle
import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityRecruitBinding

class RecruitActivity : BaseActivity() {

    /**
     * Lazy, so the view model is first fetched when getDataBindingConfig passes it to the config.
     */
    val mViewModel by lazy {
        getActivityScopeViewModel(RecruitViewModel::class.java)
    }

    /**
     * The cast holds only while the bound layout is activity_recruit; any other layout throws
     * ClassCastException on first access.
     */
    val mBinding by lazy {
        getBinding() as ActivityRecruitBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 14, 2 and 10 are generated binding variable ids
        return DataBindingConfig(R.layout.activity_recruit,BR.vm,mViewModel)
            .addBindingParam(BR.base,BaseTitleBean(getString(R.string.user_recruit_new)))
            .addBindingParam(BR.titleclick,TitleClick())
            .addBindingParam(BR.click,ClickProxy())
    }

    override fun initViewModel() {

    }

    /**
     * Inner, so its methods can call goToActivity on the enclosing activity.
     */
    inner class ClickProxy{
        fun distribution(){
            goToActivity(ToBeDistributionActivity::class.java)
        }
        fun business(){
            goToActivity(ToBeBusinessActivity::class.java)
        }
    }
}
