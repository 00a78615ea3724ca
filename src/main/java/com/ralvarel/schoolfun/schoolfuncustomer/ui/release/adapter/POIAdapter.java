/*
 * Lists nearby places with title and address and puts a check mark on the row that matches
 * mPOIAddress, the address the host sets as selected. The mark is decided only while a row is
 * bound, so the host must refresh the adapter after changing mPOIAddress.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.POIAddress;

public class POIAdapter extends BGARecyclerViewAdapter<POIAddress> {
    public POIAddress mPOIAddress;

    public POIAdapter(Context context, RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_poi);
        mContext = context;
    }

    public POIAddress getmPOIAddress() {
        return mPOIAddress;
    }

    public void setmPOIAddress(POIAddress mPOIAddress) {
        this.mPOIAddress = mPOIAddress;
    }

    public Context mContext;

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, POIAddress model) {
        holder.setText(R.id.tv_title, model.getTitle())
                .setText(R.id.tv_address, model.getAddress());
        ImageView imageView = holder.getImageView(R.id.img_selected);
        // mark the item that matches the currently selected address
        if (mPOIAddress != null && !TextUtils.isEmpty(mPOIAddress.getAddress()) && !TextUtils.isEmpty(mPOIAddress.getTitle())) {
            if (mPOIAddress.getTitle().equals(model.getTitle()) && mPOIAddress.getAddress().equals(model.getAddress())) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {

    }
}
