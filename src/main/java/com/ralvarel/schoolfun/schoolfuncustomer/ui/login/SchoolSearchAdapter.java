/*
 * Shows school search results as a list, each row with the school name and a check mark that
 * appears only on the row at select_position.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.SchoolData;

public class SchoolSearchAdapter extends BGARecyclerViewAdapter<SchoolData.DataBean> {
    /**
     * -1 marks no row, since no adapter position equals it.
     */
    private int select_position = -1;

    public SchoolSearchAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_school_search);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {

    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, SchoolData.DataBean model) {
        helper.setText(R.id.tv_school, model.getSchool_name());
        if (position == select_position) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds every row so the previously marked row hides its mark and the new one shows it;
     * passing -1 clears the selection.
     */
    public void setSelect(int position) {
        select_position = position;
        notifyDataSetChanged();
    }
}
