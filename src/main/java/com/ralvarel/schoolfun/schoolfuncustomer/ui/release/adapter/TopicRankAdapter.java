/*
 * Lists topics by name. When the adapter is built as a ranking list, the first three rows also get
 * numbered badges. isRank is fixed at construction and decides whether the badge view is shown at
 * all.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TopicListData;

public class TopicRankAdapter extends BGARecyclerViewAdapter<TopicListData.DataBean> {
    public boolean isRank;
    public TopicRankAdapter(Context context, RecyclerView recyclerView,boolean isRank) {
        super(recyclerView, R.layout.item_topic_rank);
        mContext = context;
        this.isRank=isRank;
    }

    public Context mContext;
    @Override
    public void fillData(BGAViewHolderHelper holder, int position, TopicListData.DataBean model) {
        ImageView imageView=holder.getImageView(R.id.img_rank);
        // only the top three positions show a rank badge
        if (isRank){
            // INVISIBLE keeps the badge's space in the layout. The icon is set only for positions
            // 0 to 2, and rows from position 3 onward hide whatever icon a recycled view still
            // holds.
            if (position>2){
                imageView.setVisibility(View.INVISIBLE);
            }else {
                imageView.setVisibility(View.VISIBLE);
            }
            if (position==0){
                imageView.setImageResource(R.drawable.ic_number1);
            }
            if (position==1){
                imageView.setImageResource(R.drawable.ic_number2);
            }
            if (position==2){
                imageView.setImageResource(R.drawable.ic_number3);
            }
        }else {
            // Outside ranking mode the badge uses GONE, so it takes up no space.
            imageView.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_topic,model.getTopic());
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {

    }
}
