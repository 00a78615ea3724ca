/*
 * Renders one bill record row with its creation time, a title chosen from the record's action
 * code, and the signed amount in a color. Action codes 1, 2 and 4, and any unlisted code, show the
 * amount with a minus sign in black_19. Only code 3 shows it with a plus sign in user_red.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BillRecordData;

public class BillRecordChildAdapter extends BGARecyclerViewAdapter<BillRecordData.DataBean.WalletBean.RecordBean> {

    private Context mContext;

    public BillRecordChildAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_interest_money_record_child);
        mContext = context;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, BillRecordData.DataBean.WalletBean.RecordBean model) {

        helper.getView(R.id.layout_item).setFocusableInTouchMode(false);
        helper.getView(R.id.layout_item).requestFocus();

        helper.setText(R.id.tv_record_time, model.getCreated_at());

        // The string switch requires a non-null action, since Java throws a NullPointerException
        // on a null switch value; the time is already set when that happens. For example, action
        // "3" with money "12.00" gets the gift title and shows "+12.00".
        switch (model.getAction()) {
            case "1":
                helper.setText(R.id.tv_record_title, "订单支付");
                helper.setText(R.id.tv_money, String.format("-%s", model.getMoney()));
                helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.black_19));
                break;
            case "2":
                helper.setText(R.id.tv_record_title, "趣币充值");
                helper.setText(R.id.tv_money, String.format("-%s", model.getMoney()));
                helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.black_19));
                break;
            case "3":
                helper.setText(R.id.tv_record_title, "礼物赠送");
                helper.setText(R.id.tv_money, String.format("+%s", model.getMoney()));
                helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.user_red));
                break;
            case "4":
                helper.setText(R.id.tv_record_title, "提现");
                helper.setText(R.id.tv_money, String.format("-%s", model.getMoney()));
                helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.black_19));
                break;
            // Any code outside 1 to 4, such as "5", falls here and gets the generic consumption
            // title, with a minus sign in black_19.
            default:
                helper.setText(R.id.tv_record_title, "消费");
                helper.setText(R.id.tv_money, String.format("-%s", model.getMoney()));
                helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.black_19));
                break;
        }
    }
}
