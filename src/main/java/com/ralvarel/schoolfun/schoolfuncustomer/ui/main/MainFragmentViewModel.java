/*
 * Empty ViewModel that MainFragment binds to its layout as vm.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;

public class MainFragmentViewModel extends CusViewModel {
}
