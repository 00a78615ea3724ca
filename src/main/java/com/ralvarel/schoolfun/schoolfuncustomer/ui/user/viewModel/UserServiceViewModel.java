/*
 * Empty view model that adds nothing to CusViewModel.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;

public class UserServiceViewModel extends CusViewModel {
}
