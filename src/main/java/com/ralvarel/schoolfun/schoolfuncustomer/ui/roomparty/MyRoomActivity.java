/*
 * Shows a screen under an empty title. It binds MyRoomViewModel as vm and attaches the shared
 * TitleClick handler for title-bar taps.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.MyRoomViewModel;

public class MyRoomActivity extends BaseActivity {


    /**
     * Declared as a plain ViewModel because it is only handed to the binding config, which exposes
     * it to the layout as vm.
     */
    private ViewModel mViewModel;

    public static Intent makeIntent(Context context) {
        return new Intent(context, MyRoomActivity.class);
    }



    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(MyRoomViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_my_room,BR.vm,mViewModel)
                .addBindingParam(BR.base,new BaseTitleBean(""))
                .addBindingParam(BR.titleclick,new TitleClick());
    }
}
