/*
 * Sets up a RecyclerView with either a vertical linear layout manager or a grid layout manager,
 * each paired with the default item animator.
 */
package com.ralvarel.schoolfun.utils;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewInit {
    public static void initRecyclerView(RecyclerView recyclerView, Context mContext) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
    }

    public static void initRecyclerView(RecyclerView recyclerView, Context mContext, int count) {
        // count is the span count, which for this vertical GridLayoutManager is the number of
        // columns. It must be at least 1.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, count));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
