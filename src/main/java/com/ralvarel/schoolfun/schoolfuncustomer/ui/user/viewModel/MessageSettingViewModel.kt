/*
 * Holds the message settings switch state for binding.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel

import androidx.databinding.ObservableBoolean
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel

/**
 * 消息设置model
 */
class MessageSettingViewModel : CusViewModel() {
    /**
     * The switch reads as on until something sets it.
     */
    val isOpen = ObservableBoolean(true)
}
