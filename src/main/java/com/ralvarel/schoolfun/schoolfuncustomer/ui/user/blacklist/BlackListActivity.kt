/*
 * Shows two list fragments, keyed "2" and "1", in one container and switches between them by
 * hiding and showing. onCreate builds the key-to-fragment map and reuses any fragment the fragment
 * manager already holds by tag. Only "2" is added at start; "1" is added on its first switch.
 * ClickProxy is bound into the layout. It sets the view model's selectedMessage flag, then calls
 * changeTab.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityBlackListBinding

import java.util.HashMap

class BlackListActivity : BaseActivity() {
    /**
     * Defaults to "2" because that fragment is the one added at start.
     */
    var selectedPosition: String = "2"//选中的tab
    lateinit var mBinding: ActivityBlackListBinding
    lateinit var mViewModel: BlackListViewModel
    private lateinit var mFragmentMap: HashMap<String, Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = getBinding() as ActivityBlackListBinding
        initFragments()
    }

    /**
     *   初始化设置fragment
     */
    private fun initFragments() {
        mFragmentMap = HashMap()
        //消息
        mFragmentMap["2"] = supportFragmentManager.findFragmentByTag("2") ?: BlackListFragment.newInstance("2")
        //动态
        mFragmentMap["1"] = supportFragmentManager.findFragmentByTag("1") ?: BlackListFragment.newInstance("1")
        // After recreation, a restored "1" fragment may be the visible one, so the selection
        // follows it and the next switch hides the right fragment.
        if (mFragmentMap["1"]!!.isAdded && !mFragmentMap["1"]!!.isHidden) selectedPosition = "1"

        val transaction = supportFragmentManager.beginTransaction()
        if (!mFragmentMap["2"]!!.isAdded) transaction.add(R.id.layout_content, mFragmentMap["2"]!!, "2")
        transaction.commit()
    }

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(BlackListViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_black_list, BR.vm, mViewModel)
                .addBindingParam(BR.base, BaseTitleBean(getString(R.string.edit_black_list)))
                .addBindingParam(BR.titleclick, TitleClick())
                .addBindingParam(BR.click, ClickProxy())
    }
    /**
     *   切换tab
     */
    private fun changeTab(type: String) {
        val currentFragment = mFragmentMap[type] ?: return
        val transaction = supportFragmentManager.beginTransaction()
        //判断要显示的fragment是否已经添加
        if (!currentFragment.isAdded) {
            transaction.add(R.id.layout_content, currentFragment, type)
        }
        // selectedPosition still holds the old key here. Setting it before this line would hide
        // the fragment about to be shown.
        mFragmentMap[selectedPosition]?.let { transaction.hide(it) }
        mFragmentMap[type]?.let { transaction.show(it) }
        transaction.commit()
        selectedPosition = type
    }

    inner class ClickProxy {
        fun message() {
            // Tapping the tab that is already selected returns early, so the flag and fragments
            // stay as they are.
            if (selectedPosition == "2") return
            mViewModel.selectedMessage.set(true)
            changeTab("2")
        }

        fun dynamic() {
            if (selectedPosition == "1") return
            mViewModel.selectedMessage.set(false)
            changeTab("1")

        }
    }
}
