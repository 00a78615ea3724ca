package com.ralvarel.schoolfun.schoolfuncustomer.ui.push;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;

/**
 * Has no state of its own; it exists so the activity can get a scoped view model.
 */
public class JPushClickViewModel  extends CusViewModel {
}
