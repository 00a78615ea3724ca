/*
 * Shows each banner entry as one item_banner_list row by loading the entry's image link into the
 * row's iv_banner view through GlideUtil. Rows carry no text, and no child click handlers are set
 * here.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BannerData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

public class BannerListAdapter extends BGARecyclerViewAdapter<BannerData.DataBean> {

    public BannerListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_banner_list);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, BannerData.DataBean model) {
        // Only the image is bound. A recycled row therefore shows whatever GlideUtil loads for the
        // new link, so nothing from the previous banner is kept.
        GlideUtil.load(mContext,model.getImage_link(),(ImageView) helper.getView(R.id.iv_banner));
    }
}
