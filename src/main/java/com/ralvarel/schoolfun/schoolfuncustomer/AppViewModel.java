/*
 * Adds app-wide state on top of CusViewModel: a match counter and a flag that layouts can bind to,
 * plus a LiveData holder for the match user list that is created on first use.
 */
package com.ralvarel.schoolfun.schoolfuncustomer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserListData;

public class AppViewModel extends CusViewModel {
    public ObservableInt matchCount = new ObservableInt(0);
    public ObservableBoolean isExamination = new ObservableBoolean(false);

    private MutableLiveData<MatchUserListData> matchUserList;

    /**
     * The holder is created on the first call, and later calls return that same instance, so every
     * observer and setter works on one shared holder.
     */
    public MutableLiveData<MatchUserListData> getMatchUserList() {
        if (null == matchUserList) {
            matchUserList = new MutableLiveData<>();
        }
        return matchUserList;
    }
}
