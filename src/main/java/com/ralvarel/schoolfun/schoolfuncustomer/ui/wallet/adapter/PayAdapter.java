/*
 * Shows the recharge options as selectable tiles, each with its price, a coin caption formatted
 * from the pop_pay_coin string, and a highlight for the chosen tile. setSelectedPostion only
 * stores the index and notifies nothing, so the highlight changes only after the rows are rebound.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PayListData;

public class PayAdapter extends BGARecyclerViewAdapter<PayListData.DataBean>  {

    public Context mContext;
    // 选中
    public int selectedPostion = -1;

    /**
     * 选中各项
     * @param selectedPostion
     */
    public void setSelectedPostion(int selectedPostion) {
        this.selectedPostion = selectedPostion;
    }

    public PayAdapter(Context context, RecyclerView recyclerView) {
        super(recyclerView, R.layout.layout_item_wallet_pay_list);
        this.mContext = context;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, PayListData.DataBean model) {
        TextView tv_money = helper.getTextView(R.id.tv_money);
        tv_money.setText(model.getPrice());
        TextView tv_yuan = helper.getTextView(R.id.tv_yuan);
        // 文案
        TextView tv_coin = helper.getTextView(R.id.tv_coin);
        tv_coin.setText(String.format(mContext.getString(R.string.pop_pay_coin),model.getCoin()));
        LinearLayout layout_content = (LinearLayout)helper.getView(R.id.layout_content);
        if(selectedPostion != -1){
            // 金额
            if(position == selectedPostion){
                tv_money.setTextColor(ContextCompat.getColor(mContext,R.color.user_red));
                tv_yuan.setTextColor(ContextCompat.getColor(mContext,R.color.user_red));
                layout_content.setBackgroundResource(R.drawable.shape_pay_item_selected);
            }else{
                tv_money.setTextColor(ContextCompat.getColor(mContext,R.color.color_common_black));
                tv_yuan.setTextColor(ContextCompat.getColor(mContext,R.color.color_common_black));
                layout_content.setBackgroundResource(R.drawable.shape_pay_item_normal);
            }
        }
    }
}
