/*
 * Binds each day group of the bill list to a row whose inner RecyclerView lists that group's
 * records through BillRecordChildAdapter. The outer adapter supplies one WalletBean per row, and
 * fillData builds a fresh child adapter on each bind and hands it that group's record list.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BillRecordData;

public class BillRecordAdapter extends BGARecyclerViewAdapter<BillRecordData.DataBean.WalletBean> {

    private Context mContext;

    public BillRecordAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_interest_money_record);
        mContext = context;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, BillRecordData.DataBean.WalletBean model) {
        RecyclerView recyclerGrid = helper.getView(R.id.recycler_view_record_child);
        // A new LinearLayoutManager and child adapter are set on every bind, so a recycled row
        // shows only the current group's records and none left over from its previous group.
        recyclerGrid.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerGrid.setNestedScrollingEnabled(false);
        recyclerGrid.setFocusableInTouchMode(false);
        recyclerGrid.requestFocus();
        BillRecordChildAdapter mAdapter = new BillRecordChildAdapter(recyclerGrid, mContext);
        recyclerGrid.setAdapter(mAdapter);
        mAdapter.setData(model.getRecordBeans());
    }
}
