/*
 * Empty view model that only inherits what CusViewModel provides.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;

public class BannerListViewModel extends CusViewModel {
}
