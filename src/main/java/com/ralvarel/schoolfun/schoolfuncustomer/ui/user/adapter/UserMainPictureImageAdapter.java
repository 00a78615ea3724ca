/*
 * Binds each cell of the inner picture grid. It loads picture_url into the rounded image view and
 * shows or hides the play overlay according to the picture's type. Registering img_img as a
 * child-click target lets the parent adapter's item-child listener receive taps on the image along
 * with the cell position.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PictureListData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView;

public class UserMainPictureImageAdapter extends BGARecyclerViewAdapter<PictureListData.DataBean.PictureBean> {
    public UserMainPictureImageAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_user_main_picture_image);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Without this registration, taps on the image would not reach the listener that opens the
        // image viewer.
        helper.setItemChildClickListener(R.id.img_img);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, PictureListData.DataBean.PictureBean model) {
        RoundImageView img = (RoundImageView) helper.getImageView(R.id.img_img);
        GlideUtil.load(img.getContext(), model.getPicture_url(), img);
        // type "2" shows the play overlay
        if (model.getType().equals("2")) {
            // The overlay is set in both branches because cells are recycled. getType() must be
            // non-null, since equals is called on it.
            helper.getView(R.id.fl_play).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.fl_play).setVisibility(View.GONE);
        }
    }
}
