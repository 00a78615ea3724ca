/*
 * Renders one coin record row and classifies it by its to_user field. Any value other than "0"
 * marks a spend, shown with a minus sign in black_19; "0" marks a top-up, shown with a plus sign
 * in user_red.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.InterestMoneyRecordData;

public class InterestMoneyRecordChildAdapter extends BGARecyclerViewAdapter<InterestMoneyRecordData.DataBean.CoinBean.RecordBean> {

    private Context mContext;

    public InterestMoneyRecordChildAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_interest_money_record_child);
        mContext = context;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, InterestMoneyRecordData.DataBean.CoinBean.RecordBean model) {

        helper.getView(R.id.layout_item).setFocusableInTouchMode(false);
        helper.getView(R.id.layout_item).requestFocus();

        helper.setText(R.id.tv_record_time, model.getCreated_at());

        // to_user must be non-null, because equals is called on it. For example, to_user "25" with
        // coin "10" gets the reward-spend title and "-10", while to_user "0" gets the top-up title
        // and "+10".
        boolean isConsume = !model.getTo_user().equals("0");

        helper.setText(R.id.tv_record_title, isConsume ? "消费打赏" : "充值");
        helper.setText(R.id.tv_money, isConsume ? String.format("-%s", model.getCoin()) : String.format("+%s", model.getCoin()));
        helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, isConsume ? R.color.black_19 : R.color.user_red));

    }
}
