/*
 * Shows a fixed menu of services in two four-column grids. Nothing is fetched from the network.
 * initData fills two lists with set UserServiceData types, and the order of the add calls is the
 * order the cells appear. initRecyclerView then gives each list its own UserServiceAdapter on its
 * own recycler view.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserServiceData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityUserServiceBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter.UserServiceAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserServiceViewModel;

import java.util.ArrayList;
import java.util.List;

public class UserServiceActivity extends BaseActivity {

    private UserServiceViewModel mViewModel;
    private ActivityUserServiceBinding mBinding;
    /**
     * Twelve school services, shown in three full rows of four.
     */
    private List<UserServiceData> serviceData = new ArrayList<>();
    /**
     * Ten other services, shown in three rows, the last holding two.
     */
    private List<UserServiceData> otherServiceData = new ArrayList<>();
    private UserServiceAdapter serviceAdapter;
    private UserServiceAdapter otherServiceAdapter;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(UserServiceViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The title bean here has no icon argument, unlike the report screen.
        return new DataBindingConfig(R.layout.activity_user_service, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_user_service)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityUserServiceBinding) getBinding();

        // initData runs first so both lists are already filled when they are handed to the
        // adapters.
        initData();
        initRecyclerView();
    }

    private void initData() {
        // Cells fill left to right, then top to bottom, because GridLayoutManager lays out
        // vertically by default.
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_IDEOLOGY));
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_HEALTHY));
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_TEACHER));
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_CLUB));
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_PUBLIC_WELFARE));
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_PART_TIME));
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_ACTIVITY));
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_COUPON));
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_INVITATION));
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_TASK));
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_LOVERS));
        serviceData.add(new UserServiceData(UserServiceData.Type.TYPE_REPORT));

        otherServiceData.add(new UserServiceData(UserServiceData.Type.TYPE_CHARTER));
        otherServiceData.add(new UserServiceData(UserServiceData.Type.TYPE_USED_IDLE));
        otherServiceData.add(new UserServiceData(UserServiceData.Type.TYPE_DISCOUNT_SHOP));
        otherServiceData.add(new UserServiceData(UserServiceData.Type.TYPE_RECRUIT));
        otherServiceData.add(new UserServiceData(UserServiceData.Type.TYPE_FILM));
        otherServiceData.add(new UserServiceData(UserServiceData.Type.TYPE_READ));
        otherServiceData.add(new UserServiceData(UserServiceData.Type.TYPE_SHARE_UMBRELLA));
        otherServiceData.add(new UserServiceData(UserServiceData.Type.TYPE_GAME));
        otherServiceData.add(new UserServiceData(UserServiceData.Type.TYPE_MUSIC));
        otherServiceData.add(new UserServiceData(UserServiceData.Type.TYPE_SUMMER_CAMP));
    }

    private void initRecyclerView() {
        serviceAdapter = new UserServiceAdapter(mBinding.recyclerViewSchool, mContext);
        // A span count of 4 sets the column count, so adding or removing entries changes only the
        // number of rows.
        mBinding.recyclerViewSchool.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerViewSchool.setNestedScrollingEnabled(false);
        mBinding.recyclerViewSchool.setAdapter(serviceAdapter);
        serviceAdapter.setData(serviceData);

        // Set up the same way as the first grid, but with its own adapter, recycler view and list.
        otherServiceAdapter = new UserServiceAdapter(mBinding.recyclerViewOther, mContext);
        mBinding.recyclerViewOther.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerViewOther.setNestedScrollingEnabled(false);
        mBinding.recyclerViewOther.setAdapter(otherServiceAdapter);
        otherServiceAdapter.setData(otherServiceData);
    }

    public class ClickProxy {

    }

    /**
     * Starts the screen from any context; no extras are passed.
     */
    public static void makeIntent(Context context) {
        Intent intent = new Intent(context, UserServiceActivity.class);
        context.startActivity(intent);
    }
}
