// Stand-in for the FlowLayout library (com.zhy.view.flowlayout; not served by our registry), written from the
// app's calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Makes the tag views of a TagFlowLayout from a list; setSelectedList sets which tags show checked. */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> mData;
    private final Set<Integer> mCheckedPositions = new HashSet<>();
    private OnDataChangedListener mListener;

    public TagAdapter(List<T> data) {
        mData = data != null ? data : new ArrayList<>();
    }

    public TagAdapter(T[] data) {
        this(new ArrayList<>(Arrays.asList(data)));
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void notifyDataChanged() {
        if (mListener != null) {
            mListener.onChanged();
        }
    }

    /** Replaces the checked set and rebuilds the tags. */
    public void setSelectedList(Set<Integer> positions) {
        mCheckedPositions.clear();
        if (positions != null) {
            mCheckedPositions.addAll(positions);
        }
        notifyDataChanged();
    }

    Set<Integer> getCheckedPositions() {
        return mCheckedPositions;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mListener = listener;
    }
}
