/*
 * Feeds a RecyclerView with up to three image slots built from a list of image address strings.
 * Each slot shows either a loaded image with a delete badge or an upload placeholder. getItemCount
 * decides how many slots exist, and onBindViewHolder picks what each slot shows by comparing its
 * position with the list size. Taps are not handled here: they are passed, with the slot position,
 * to the addClick and deleteClick callbacks, which the owner assigns after construction.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter.ReleaseImageAdapter
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil

/**
 * 匹配资料图片适配器，最多显示3项，未满时末尾为上传占位
 *
 */
class MatcherDataAdapter(private  var images: List<String>?, var context: Context) : RecyclerView.Adapter<MatcherDataAdapter.ImageViewHolder>() {
    var inflater: LayoutInflater

    /**
     * Both callbacks are optional, and while they are null a tap on a slot does nothing.
     */
    var addClick: ReleaseImageAdapter.AddClick? = null
    var deleteClick: ReleaseImageAdapter.DeleteClick? = null

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        var view=inflater.inflate(R.layout.layout_match_image,parent,false)
        return ImageViewHolder(view)
    }

    /**
     * With two images, slots 0 and 1 show images with the delete badge, and slot 2, whose position
     * equals the size, shows the placeholder without it.
     */
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        if (images != null || position == 0) {
            if (images == null || images!!.isEmpty()) {
                holder.img_img.setImageResource(R.drawable.ic_shangchuan_grey)
                holder.img_delete.visibility = View.GONE
            } else {
                if (position < images!!.size) {
                    if (images!![position] != null) {
                        GlideUtil.load(context,
                                images!![position],
                                holder.img_img,
                                CommonUtils.dip2px(context,6F)
                        )
                    }
                    holder.img_delete.visibility = View.VISIBLE
                } else {
                    holder.img_img.setImageResource(R.drawable.ic_shangchuan_grey)
                    holder.img_delete.visibility = View.GONE
                }
            }
            // The image tap goes to addClick on every slot, filled or placeholder, with the
            // position captured at bind time.
            holder.img_img.setOnClickListener { v -> addClick?.add(v, position) }
            holder.img_delete.setOnClickListener { v -> deleteClick?.delete(v,position)}
        }
    }

    /**
     * One extra placeholder slot is added until three images exist: 0 images give 1 slot, 2 give
     * 3, and 3 or more give 3, so images after the third are not shown.
     */
    override fun getItemCount(): Int {
        if (images == null || images!!.size == 0){
            return 1
        }else if (images!!.size < 3){
            return images!!.size + 1
        }else{
            return 3
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_img: ImageView = itemView.findViewById(R.id.img_img)
        val img_delete: ImageView = itemView.findViewById(R.id.img_delete)
    }

    interface AddClick {
        fun add(v: View?,position: Int)
    }

    interface DeleteClick {
        fun delete(v:View?,position: Int)
    }
}
