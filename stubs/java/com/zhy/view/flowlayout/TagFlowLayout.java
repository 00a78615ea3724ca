// Stand-in for the FlowLayout library (com.zhy.view.flowlayout; not served by our registry), written from the
// app's calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A FlowLayout whose children come from a TagAdapter, each wrapped in a TagView. A tap calls the
 * OnTagClickListener with the TagView; checked states change only through TagView.setChecked and
 * TagAdapter.setSelectedList.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        adapter.setOnDataChangedListener(this);
        onChanged();
    }

    public TagAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View tag = mAdapter.getView(this, i, mAdapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            ViewGroup.LayoutParams tagLp = tag.getLayoutParams();
            MarginLayoutParams outer = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (tagLp instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) tagLp;
                outer.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            tag.setDuplicateParentStateEnabled(true);
            tagView.addView(tag, new LayoutParams(tagLp != null ? tagLp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    tagLp != null ? tagLp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            tagView.setChecked(mAdapter.getCheckedPositions().contains(i));
            final int position = i;
            // A tap only reaches the listener in this stub, whereas the library's TagFlowLayout
            // first toggles the tapped tag's checked state itself, up to its max_select limit,
            // which by default is unlimited.
            tagView.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
            addView(tagView, outer);
        }
    }
}
