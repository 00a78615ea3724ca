// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.component.action;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/** List rows for popup menu actions: one text row per action name. */
public class PopDialogAdapter extends BaseAdapter {
    private final List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> actions) {
        dataSource.clear();
        if (actions != null) {
            dataSource.addAll(actions);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int padH = ScreenUtil.getPxByDp(16);
        int padV = ScreenUtil.getPxByDp(10);
        row.setPadding(padH, padV, padH, padV);
        row.setTextSize(15);
        row.setTextColor(Color.parseColor("#222222"));
        row.setBackgroundColor(Color.WHITE);
        row.setText(getItem(position).getActionName());
        return row;
    }
}
