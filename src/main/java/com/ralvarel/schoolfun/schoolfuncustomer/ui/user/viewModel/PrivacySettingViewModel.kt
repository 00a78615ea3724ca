package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel

/**
 * 隐私设置model
 */
class PrivacySettingViewModel : CusViewModel() {
}
