/*
 * Holds a single observable flag, selectedMessage, which starts as true.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist

import androidx.databinding.ObservableBoolean

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel

class BlackListViewModel : CusViewModel() {
    var selectedMessage: ObservableBoolean = ObservableBoolean(true)
}
