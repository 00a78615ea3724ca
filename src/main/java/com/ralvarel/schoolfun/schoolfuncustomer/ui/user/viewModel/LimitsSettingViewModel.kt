package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel

/**
 * 权限设置model
 */
class LimitsSettingViewModel : CusViewModel() {
}
