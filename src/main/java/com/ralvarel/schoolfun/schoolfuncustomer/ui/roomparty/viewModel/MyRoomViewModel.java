/*
 * Empty ViewModel subclass that inherits everything from CusViewModel.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;

public class MyRoomViewModel extends CusViewModel {
}
