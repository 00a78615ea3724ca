/*
 * Shows local image files as thumbnails. Taps on the picture and on its delete icon are reported
 * through the base adapter's item-child click listener.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView;

import java.io.File;

public class ImageAdapter extends BGARecyclerViewAdapter<File> {
    public ImageAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.layout_release_image);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Registering both child views lets the host tell a tap on the thumbnail from a tap on
        // delete by the clicked view's ID.
        helper.setItemChildClickListener(R.id.img_img);
        helper.setItemChildClickListener(R.id.img_delete);
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, File model) {
        Log.i("filldata", "fillData: ");
        RoundImageView img_img = (RoundImageView) holder.getImageView(R.id.img_img);
        // A null file skips loading and leaves the view as it was.
        if (model != null) {
            GlideUtil.load(img_img.getContext(), model, img_img);
        }
    }

}
