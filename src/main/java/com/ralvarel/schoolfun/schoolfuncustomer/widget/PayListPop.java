/*
 * Bottom popup for recharging: it shows the current balance, loads the recharge options from the
 * server into a RecyclerView, tracks one chosen option, and on confirm opens a PayTypePop carrying
 * that option's id. onCreate must bind the views first, then build the adapter, then request the
 * data, because the request's success callback fills mAdapter. selectedPostion is shared by the
 * row click handler, the confirm button and PayAdapter.fillData, which colours the chosen row.
 * Dismissing this popup also dismisses a PayTypePop that is still open.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PayListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.PayRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import org.jetbrains.annotations.NotNull;

/**
 * desc：充值的选择框的提示框
 */
public class PayListPop extends BaseBottomPopup {

    public PayAdapter mAdapter;
    public TextView tv_balance,tv_pay;
    public RecyclerView mRecyclerView;
    public Context context;
    public String balance;
    /**
     * Filled only by a successful list request; the confirm button reads the chosen item's id from
     * it by selectedPostion.
     */
    public PayListData listData;//充值列表的选择数据
    public PayTypePop payTypePop;//调起的支付方式的弹框
    public ConfirmClick confirmClick;

    /**
     * Index of the chosen option in listData's list, or -1 while nothing is chosen.
     */
    public int selectedPostion = -1;

    public void setConfirmClick(ConfirmClick confirmClick) {
        this.confirmClick = confirmClick;
    }

    public PayListPop(@NonNull @NotNull Context context,String balance) {
        super(context);
        this.context = context;
        this.balance = balance;

    }
    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        setView();
        initData();
    }

    private void initData() {
        // A null body or null list on success leaves the list empty, and a failure only shows a
        // retry toast; in both cases no option can be chosen.
        new PayRequest().getList(new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData data) {
                //成功的回调
                listData = (PayListData) data;
                if (listData != null) {
                    if (listData.getData() != null) {
                        //成功的回调，显示列表数据
                        mAdapter.setData(listData.getData());
                    }
                }
            }

            @Override
            public void onFail(@NotNull BaseData data, @NotNull Throwable t) {
                ToastUtils.getInstanc(context).showToast(context.getString(R.string.common_refresh_fail_retry));
            }
        });
    }

    private void setView() {
        ViewInit.initRecyclerView(mRecyclerView,context,3);
        mAdapter = new PayAdapter(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping the already-selected row is ignored. Any other tap moves the selection and
        // redraws every row, so the old row loses its highlight.
        mAdapter.setOnRVItemClickListener((parent, itemView, position) -> {
            if (position == selectedPostion) return;
            selectedPostion = position;
            mAdapter.notifyDataSetChanged();
        });

        //点击确定按钮调起支付方式的弹框
        tv_pay.setOnClickListener(view -> {
            // With no option chosen, the confirm tap does nothing.
            if (selectedPostion == -1) return;
            // Kept in payTypePop so smartDismiss can close it together with this popup.
            payTypePop = (PayTypePop) new XPopup.Builder(context)
                    .hasShadowBg(false)
                    .enableDrag(false) //拖拽效果开关
                    .dismissOnTouchOutside(true) //是否点击空白区域关闭
                    .dismissOnBackPressed(true)
                    .moveUpToKeyboard(false)
                    .asCustom(new PayTypePop(context,listData.getData().get(selectedPostion).getId()));
            payTypePop.show();

        });
    }


    private void initView() {
        tv_balance = findViewById(R.id.tv_balance);
        tv_pay = findViewById(R.id.tv_pay);
        mRecyclerView = findViewById(R.id.recyclerView);
        // The balance line keeps its layout text when no balance is passed.
        if (!TextUtils.isEmpty(balance))  tv_balance.setText(String.format(context.getString(R.string.talk_balance),balance));
    }

    /**
     * For example, an app height of 2000 px caps the popup at 1000 px; the float product is
     * truncated by the int cast.
     */
    @Override
    public int getMaxHeight() {
        //最大高度不超过整个屏幕的0.5
        return (int) (XPopupUtils.getAppHeight(getContext())*0.5f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_pay_list;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }

    @Override
    public void smartDismiss() {
        super.smartDismiss();
        // Closing the recharge list also closes a payment-type popup still showing over it.
        if (payTypePop != null && payTypePop.isShow()) payTypePop.smartDismiss();
    }

    public interface ConfirmClick{
        void confirmClick(String money,PayListPop payListPop);
    }

    //适配器
    public class PayAdapter extends BGARecyclerViewAdapter<PayListData.DataBean> {
        public PayAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.layout_item_pay_list);
        }

        /**
         * Price and coin text are bound for every row, but highlight colours and backgrounds are
         * set only once an option is chosen. Before the first tap, rows keep the colours and
         * background from the item layout.
         */
        @Override
        public void fillData(BGAViewHolderHelper helper, int position, PayListData.DataBean model) {
            TextView tv_money = helper.getTextView(R.id.tv_money);
            tv_money.setText(model.getPrice());
            TextView tv_yuan =  helper.getTextView(R.id.tv_yuan);
            TextView tv_coin = helper.getTextView(R.id.tv_coin);
            tv_coin.setText(String.format(context.getString(R.string.pop_pay_coin),model.getCoin()));
            LinearLayout layout_content = (LinearLayout) helper.getView(R.id.layout_content);
            if (selectedPostion == -1) return;
            if (position == selectedPostion){
                tv_money.setTextColor(ContextCompat.getColor(context,R.color.user_red));
                tv_yuan.setTextColor(ContextCompat.getColor(context,R.color.user_red));
                layout_content.setBackgroundResource(R.drawable.shape_pay_item_selected);
            }else {
                tv_money.setTextColor(ContextCompat.getColor(context,R.color.color_common_black));
                tv_yuan.setTextColor(ContextCompat.getColor(context,R.color.color_common_black));
                layout_content.setBackgroundResource(R.drawable.shape_pay_item_normal);
            }
        }
    }

}
