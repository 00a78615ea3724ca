/*
 * Holds the longitude and latitude MapActivity reads from its Intent, both 0.0 until set.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.map

import androidx.databinding.ObservableDouble
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel

class MapViewModel : CusViewModel() {
    var longitude = ObservableDouble(0.0)//经度
    var latitude = ObservableDouble(0.0)//纬度
}
