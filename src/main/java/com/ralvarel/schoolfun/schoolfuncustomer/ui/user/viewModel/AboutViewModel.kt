package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel

import androidx.databinding.ObservableField
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils
import java.util.Calendar

/**
 * 关于我们model
 */
class AboutViewModel : CusViewModel(){
    val version = ObservableField<String>("v${CommonUtils.getAppVersionName(CustomerApp.getInstance())}")
    /**
     * Read once when the view model is built, so the range ends at that moment's calendar year.
     */
    val copyRight = ObservableField<String>("2021-${Calendar.getInstance().get(Calendar.YEAR)}")

}
