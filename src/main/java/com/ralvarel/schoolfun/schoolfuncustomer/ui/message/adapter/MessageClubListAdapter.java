package com.ralvarel.schoolfun.schoolfuncustomer.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageClubListData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

/**
 * Shows club notifications, one row per item.
 */
public class MessageClubListAdapter extends BGARecyclerViewAdapter<MessageClubListData.DataBeanX.DataBean> {

    public MessageClubListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_message_club_list);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, MessageClubListData.DataBeanX.DataBean model) {

        GlideUtil.load(mContext, model.getClub().getLogo(),(ImageView) helper.getView(R.id.iv_club_logo));
        helper.setText(R.id.tv_club_name,model.getClub().getName());
        helper.setText(R.id.tv_club_describe,model.getText());

        helper.setText(R.id.tv_time,model.getCreated_at());
        // The divider is hidden on the last row only. It is computed at bind time, so a row that
        // stops being last changes only when it is rebound.
        helper.getView(R.id.line).setVisibility(position==getItemCount()-1?View.GONE:View.VISIBLE);

        // The red dot shows only when read is exactly "0".
        helper.getView(R.id.red).setVisibility(model.getRead().equals("0")?View.VISIBLE:View.GONE);

    }
}
