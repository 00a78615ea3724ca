/*
 * Binds task items into item_task_center rows with a title, content, icon and a state label whose
 * text and colors depend on the task's submit value. The state label is registered for child
 * clicks, so a host can react to taps on it.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TaskCenterData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

public class TaskCenterAdapter extends BGARecyclerViewAdapter<TaskCenterData.DataBeanX.TasksBean.DataBean> {


    /**
     * This field holds the context passed to the constructor and is used for strings, colors and
     * image loading.
     */
    private Context mContext;

    public TaskCenterAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView);
        this.mContext = context;
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // The superclass setup runs first. Then only tv_task_state gets a child click listener,
        // which fires the adapter's item-child click callback.
        helper.setItemChildClickListener(R.id.tv_task_state);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, TaskCenterData.DataBeanX.TasksBean.DataBean model) {
        helper.setText(R.id.tv_task_title, model.getTitle());
        helper.setText(R.id.tv_task_content, model.getContent());
        GlideUtil.load(mContext, model.getUrl(), (ImageView) helper.getView(R.id.iv_task_icon));
        // Submit -1 shows the uncomplete label in orange, 0 shows the receive label in white on
        // the submit-button selector, and 1 shows the complete label in the faded color. Any other
        // value leaves the label as the recycled row had it.
        switch (model.getSubmit()) {
            case -1:
                helper.setText(R.id.tv_task_state, mContext.getString(R.string.str_task_uncomplete));
                helper.setTextColor(R.id.tv_task_state, ContextCompat.getColor(mContext, R.color.circle_orange));
                helper.setBackgroundRes(R.id.tv_task_state, R.drawable.shape_record_type_sel);
                break;
            case 0:
                helper.setText(R.id.tv_task_state, mContext.getString(R.string.str_task_receive));
                helper.setTextColor(R.id.tv_task_state, ContextCompat.getColor(mContext, R.color.white));
                helper.setBackgroundRes(R.id.tv_task_state, R.drawable.selector_submit_btn);
                break;
            case 1:
                helper.setText(R.id.tv_task_state, mContext.getString(R.string.str_task_complete));
                helper.setTextColor(R.id.tv_task_state, ContextCompat.getColor(mContext, R.color.color_191919_40));
                // Case 1 continues into default, which only breaks, so the outcome is the same as
                // a break here.
                helper.setBackgroundRes(R.id.tv_task_state, R.drawable.shape_record_type_def);
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same layout id as its view type.
        return R.layout.item_task_center;
    }
}
