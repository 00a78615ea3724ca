/*
 * Binds blacklist entries to list rows, showing each user's nickname, school name and avatar. Each
 * row's remove view is registered as a child click target. Rows are recycled, so every bind also
 * closes the row's swipe layout.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter

import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper

import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.BlackListData
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SwipeLayout

class BlackListAdapter(recyclerView: RecyclerView?) : BGARecyclerViewAdapter<BlackListData.DataBean.InnerDataBean>(recyclerView, R.layout.iten_black_list) {
    override fun setItemChildListener(helper: BGAViewHolderHelper?, viewType: Int) {
        super.setItemChildListener(helper, viewType)
        // Taps on the remove view go to the adapter's item-child click listener, not the row
        // click, so a listener can tell removal apart from other taps.
        helper?.setItemChildClickListener(R.id.tv_remove)
    }

    override fun fillData(helper: BGAViewHolderHelper?, position: Int, model: BlackListData.DataBean.InnerDataBean?) {
        model?.let {
            helper?.setText(R.id.tv_name, model.user.nickname)?.setText(R.id.tv_school, model.school?.school_name)
            val swipeLayout = helper?.getView(R.id.swipe_layout) as SwipeLayout?
            swipeLayout?.close()
            helper?.getImageView(R.id.img_head)?.let { img ->
                GlideUtil.load(img.context, model.user.avatar_url, img)
            }
        }
    }

}
