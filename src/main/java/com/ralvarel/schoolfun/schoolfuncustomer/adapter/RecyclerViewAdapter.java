/*
 * Sets up a RecyclerView from a layout attribute as a vertical list with the default item
 * animator.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.adapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAdapter {
    @BindingAdapter("init")
    public static void initRV(RecyclerView recyclerView, boolean is) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
    }
}
