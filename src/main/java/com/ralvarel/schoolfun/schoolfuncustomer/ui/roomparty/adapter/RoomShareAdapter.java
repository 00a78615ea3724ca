package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.data.BannerData;

/**
 * fillData writes nothing, so each row is shown exactly as its layout inflates.
 */
public class RoomShareAdapter extends BGARecyclerViewAdapter<BannerData.DataBean> {
    public RoomShareAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, BannerData.DataBean model) {

    }
}
