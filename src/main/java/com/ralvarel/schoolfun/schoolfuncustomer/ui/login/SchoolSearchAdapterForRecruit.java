/*
 * Same single-choice school list as SchoolSearchAdapter, filled from SchoolDataForRecruit items
 * and using the same row layout and view ids.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.SchoolDataForRecruit;

public class SchoolSearchAdapterForRecruit extends BGARecyclerViewAdapter<SchoolDataForRecruit.DataBean> {
    /**
     * Row index of the marked school; -1 leaves every row unmarked.
     */
    private int select_position = -1;

    public SchoolSearchAdapterForRecruit(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_school_search);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {

    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, SchoolDataForRecruit.DataBean model) {
        // Each bind sets the mark both ways, so a recycled row never keeps a stale check mark from
        // another position.
        helper.setText(R.id.tv_school, model.getSchool_name());
        if (position == select_position) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }

    /**
     * notifyDataSetChanged redraws all rows because both the old and the new selected row must
     * change.
     */
    public void setSelect(int position) {
        select_position = position;
        notifyDataSetChanged();
    }
}
