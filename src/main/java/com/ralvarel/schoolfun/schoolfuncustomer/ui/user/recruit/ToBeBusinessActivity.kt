/*
 * Screen where a user submits an application to become a business. The view model holds the name,
 * phone, school and address fields that the layout binds to. ClickProxy checks those fields and
 * then asks the view model to submit them. The result comes back through the view model's commit
 * data, which this activity observes. The school is picked from a search popup that writes into
 * the same view model.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit

import android.os.Bundle
import android.view.View
import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityToBeBusinessBinding
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SchoolSearchPopupForRecruit
import com.lxj.xpopup.XPopup

class ToBeBusinessActivity : BaseActivity() {
    /**
     * The cast only works because getDataBindingConfig inflates activity_to_be_business, whose
     * generated binding is this type.
     */
    val mBinding by lazy { binding as ActivityToBeBusinessBinding }
    /**
     * Activity-scoped, so the instance bound as BR.vm is the same one observed and submitted from.
     */
    val mViewModel by lazy { getActivityScopeViewModel(RecruitViewModel::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe()
    }

    private fun observe(){
        // Registered in onCreate so it is in place before any commit; dismissLoading here pairs
        // with the showLoading in commit.
        mViewModel.getBusinessCommitData().observe(this){
            dismissLoading()
            // Code 200 toasts success and reveals the already-committed panel; any other code is
            // handed to CodeProcess.
            if(it.code==200){
                ToastUtils.getInstanc(mContext).showToast("提交成功")
                mBinding.layoutHasCommit.visibility=View.VISIBLE

            }else{
                CodeProcess.process(mContext,it)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_to_be_business, BR.vm,mViewModel)
            .addBindingParam(BR.base, BaseTitleBean(getString(R.string.recruit_to_be_business)))
            .addBindingParam(BR.titleclick, TitleClick())
            .addBindingParam(BR.click,ClickProxy())
    }
    inner class ClickProxy{
        fun school(){
            showSchoolPop()
        }

        fun commit(){
            // The checks run in a fixed order and return at the first failure, so only one toast
            // shows; the phone format is tested only once the phone is non-empty.
            if(mViewModel.name.get().isNullOrEmpty()){
                ToastUtils.getInstanc(mContext).showToast("请"+getString(R.string.to_be_business_name_hint))
                return
            }
            if(mViewModel.phone.get().isNullOrEmpty()){
                ToastUtils.getInstanc(mContext).showToast("请"+getString(R.string.to_be_business_phone_hint))
                return
            }
            if(!CommonUtils.isMobileNO(mViewModel.phone.get())){
                ToastUtils.getInstanc(mContext).showToast("请输入正确的手机号码")
                return

            }
            // The school is checked by schoolID, which is set only by the popup's item click, not
            // by typing.
            if(mViewModel.schoolID.get().isNullOrEmpty()){
                ToastUtils.getInstanc(mContext).showToast("请"+getString(R.string.to_be_business_school_hint))
                return
            }
            if(mViewModel.address.get().isNullOrEmpty()){
                ToastUtils.getInstanc(mContext).showToast("请"+getString(R.string.to_be_business_address_hint))
                return
            }
            showLoading()
            mViewModel.toBeBusiness()

        }
    }



    private fun showSchoolPop() {
        val xPopView= XPopup.Builder(mContext)
                .autoFocusEditText (true)
                .autoOpenSoftInput (false)
                .enableDrag(false)
                .moveUpToKeyboard(false)
                .asCustom(SchoolSearchPopupForRecruit(mContext)) as SchoolSearchPopupForRecruit
        // Picking an item sets the id and the name together, so the two stay in step.
        xPopView.setmItemClick { position, schoolBean ->
                mViewModel.schoolID.set(schoolBean.id)
                mViewModel.schoolName.set( schoolBean.school_name)

        }
        xPopView.show()
    }

    override fun initViewModel() {

    }


}
