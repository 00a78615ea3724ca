/*
 * Binds each CoinBean group of the coin record list to a row holding an inner RecyclerView, which
 * InterestMoneyRecordChildAdapter fills with that group's records. It reuses the bill list's row
 * layout, item_interest_money_record, so the view id recycler_view_record_child must exist there.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.InterestMoneyRecordData;

public class InterestMoneyRecordAdapter extends BGARecyclerViewAdapter<InterestMoneyRecordData.DataBean.CoinBean> {

    private Context mContext;

    public InterestMoneyRecordAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_interest_money_record);
        mContext = context;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, InterestMoneyRecordData.DataBean.CoinBean model) {
        RecyclerView recyclerGrid = helper.getView(R.id.recycler_view_record_child);
        recyclerGrid.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off, so the inner list does not scroll on its own and the outer list
        // scrolls the rows together. A new child adapter is built on every bind.
        recyclerGrid.setNestedScrollingEnabled(false);
        recyclerGrid.setFocusableInTouchMode(false);
        recyclerGrid.requestFocus();
        InterestMoneyRecordChildAdapter mAdapter = new InterestMoneyRecordChildAdapter(recyclerGrid, mContext);
        recyclerGrid.setAdapter(mAdapter);
        mAdapter.setData(model.getRecordBeans());
    }
}
