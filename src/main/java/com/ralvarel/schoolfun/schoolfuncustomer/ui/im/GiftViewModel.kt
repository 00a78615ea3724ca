/*
 * Holds the gift-list LiveData that GiftRequest fills and GiftFragment observes; the getter
 * creates it on first read, so reads never return null.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im

import androidx.lifecycle.MutableLiveData

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.data.GiftData

class GiftViewModel : CusViewModel() {
    var giftList : MutableLiveData<GiftData>?=null
        get() {
            if (field==null){
                field= MutableLiveData()
            }
            return field
        }
        private set
}
