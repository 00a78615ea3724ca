/*
 * Banner page holder that shows a BannerData item's image link in its ivPost view.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BannerData;

public class LocalImageHolderView extends Holder<BannerData.DataBean> {
    private ImageView imageView;

    public LocalImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        // Finds the view once per holder; updateUI depends on this having run first.
        imageView =  itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(BannerData.DataBean data) {

        // Each bind starts a new Glide request for the item's link, using the view's own context
        // and GlideUtil's error drawable.
        GlideUtil.load(imageView.getContext(), data.getImage_link(), imageView);

    }
}
