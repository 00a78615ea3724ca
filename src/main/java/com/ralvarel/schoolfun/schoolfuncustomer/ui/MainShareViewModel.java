package com.ralvarel.schoolfun.schoolfuncustomer.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the main screen's fragments: which circle tab to show and when to reload the feed.
 */
public class MainShareViewModel extends ViewModel {
    private final MutableLiveData<Boolean> union_check = new MutableLiveData<>();
    private final MutableLiveData<Boolean> should_back_to_union = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldRefresh = new MutableLiveData<>();

    public MutableLiveData<Boolean> getUnion_check() {
        return union_check;
    }

    public MutableLiveData<Boolean> getShould_back_to_union() {
        return should_back_to_union;
    }

    public MutableLiveData<Boolean> getShouldRefresh() {
        return shouldRefresh;
    }
}
