/*
 * An empty view model that adds nothing to CusViewModel and inherits all its behaviour.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.common

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel

class WebViewModel : CusViewModel() {
}
