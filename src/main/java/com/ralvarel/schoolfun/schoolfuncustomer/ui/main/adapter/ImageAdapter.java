/*
 * Fills item_image grid cells with a rounded picture and a play overlay for the grid built in
 * CircleListAdapter. Taps on img_img go through the item-child listener, which CircleListAdapter
 * uses to open the viewer at the tapped position.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PictureListData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView;

public class ImageAdapter extends BGARecyclerViewAdapter<PictureListData.DataBean.PictureBean> {
    public ImageAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_image);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.img_img);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, PictureListData.DataBean.PictureBean model) {
        // The cast requires img_img in item_image to be a RoundImageView. Type "2" shows fl_play
        // and every other type hides it, which also resets recycled cells.
        ImageView imageView = (RoundImageView) helper.getImageView(R.id.img_img);
        GlideUtil.load(imageView.getContext(), model.getPicture_url(), imageView);
        if (model.getType().equals("2")) {
            helper.getView(R.id.fl_play).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.fl_play).setVisibility(View.GONE);
        }
    }
}
