/*
 * Shows tag groups, one row per group with an icon, a title and a TagFlowLayout of that group's
 * tags, and keeps a single selection across every group. The selection lives in two lists, tag ids
 * and tag names, shared by all rows. Clicks in fillData change these lists. removeTag and
 * selectTag change them from outside and then redraw the checks on rows that are on screen. A row
 * off screen is brought up to date in fillData when it is next bound. Every change made through a
 * click or removeTag is passed to the optional OnTagSelectListener.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TagData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.Set;

public class PersonalityTagAdapter extends BGARecyclerViewAdapter<TagData.DataBeanX> {

    /**
     * The selected tag ids from all groups. Membership is tested by id string, and this list
     * drives which tags are shown as checked.
     */
    private final ArrayList<String> selectTagId = new ArrayList<>();
    /**
     * Names are added and removed together with their ids, but removal is by value. If two tags
     * share a name, removing one takes out the first matching name.
     */
    private final ArrayList<String> selectTagName = new ArrayList<>();
    private Context context;

    public PersonalityTagAdapter(RecyclerView recyclerView, Context context) {
        // No layout is passed to the superclass. The row layout comes from getItemViewType
        // instead.
        super(recyclerView);
        this.context = context;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, TagData.DataBeanX model) {
        GlideUtil.load(mContext, model.getIcon(), (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title, model.getTitle());
        TagFlowLayout flowLayout = helper.getView(R.id.fl_tag);
        // A new TagAdapter is built on each bind, so a recycled row never keeps the tags or checks
        // of its earlier group.
        TagAdapter<TagData.DataBeanX.DataBean> tagAdapter = new TagAdapter<TagData.DataBeanX.DataBean>(model.getData()) {
            @Override
            public View getView(FlowLayout parent, int position, TagData.DataBeanX.DataBean dataBean) {
                // The chip is inflated with the context given to the constructor, using flowLayout
                // as parent only for layout params (attach is false).
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_personality_tag, flowLayout, false);
                tv.setText(dataBean.getName());
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        // The selection is rebuilt from selectTagId by index within this group. For example, if
        // the group's ids are [a,b,c] and selectTagId holds [c,x], the selected set is {2}.
        Set<Integer> selected = new ArraySet<>();
        for (int i = 0; i < model.getData().size(); i++) {
            if (selectTagId.contains(model.getData().get(i).getId())) {
                selected.add(i);
            }
        }
        // This comes after setAdapter, so the checks apply to the chips just created.
        tagAdapter.setSelectedList(selected);

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The clicked view is cast to TagView so its checked state can be set by hand
                // below. Its new state is decided from selectTagId, not from the view's current
                // state.
                TagView tagView = (TagView) view;
                String tagId = model.getData().get(position).getId();
                String tagName = model.getData().get(position).getName();
                // A tag that is already selected is unselected. Removing it never runs into the
                // cap checked below.
                if (selectTagId.contains(tagId)) {
                    selectTagId.remove(tagId);
                    selectTagName.remove(tagName);
                    tagView.setChecked(false);
                } else {
                    // at most 7 tags can be selected
                    if (selectTagId.size() < 7) {
                        selectTagId.add(tagId);
                        selectTagName.add(tagName);
                        tagView.setChecked(true);
                    } else {
                        // Once seven tags are selected, an eighth click leaves the chip unchecked
                        // and the lists unchanged. The listener is still called with the same
                        // selection.
                        tagView.setChecked(false);
                    }
                }
                // The listener is handed the adapter's own list objects, not copies. Anything the
                // listener changes in them changes the adapter's selection.
                if (onTagSelectListener != null) {
                    onTagSelectListener.onTagSelect(selectTagId, selectTagName);
                }
                // Returning true marks the click as handled here.
                return true;
            }
        });
    }

    /**
     * itemPosition is an item index; a row that has no view now is checked when it is bound.
     * Removal is by value, so a tag not in the lists leaves them unchanged.
     */
    public void removeTag(int itemPosition, TagData.DataBeanX.DataBean dataBean) {
        selectTagName.remove(dataBean.getName());
        selectTagId.remove(dataBean.getId());

        // findViewByPosition returns null for a row that is not laid out. In that case only the
        // lists and the listener are updated, and the row gets its checks in fillData when it is
        // bound.
        LinearLayout linearLayout = (LinearLayout) mRecyclerView.getLayoutManager().findViewByPosition(itemPosition);
        TagFlowLayout flowLayout = linearLayout == null ? null : (TagFlowLayout) linearLayout.findViewById(R.id.fl_tag);
        Set<Integer> set = new ArraySet<>();
        // The loop scans every tag of the group against every selected id. This gives the indexes
        // still selected in this group after the removal.
        for (int i = 0; i < getItem(itemPosition).getData().size(); i++) {
            for (String id : selectTagId) {
                if (id.equals(getItem(itemPosition).getData().get(i).getId())) {
                    set.add(i);
                }
            }
        }
        if (flowLayout != null) flowLayout.getAdapter().setSelectedList(set);
        if (onTagSelectListener != null) {
            onTagSelectListener.onTagSelect(selectTagId, selectTagName);
        }
    }

    /**
     * The given ids and names are appended without checking for duplicates or for the seven-tag
     * cap. The listener is not called here.
     */
    public void selectTag(ArrayList<String> selectTagId, ArrayList<String> selectTagName) {
        this.selectTagId.addAll(selectTagId);
        this.selectTagName.addAll(selectTagName);
        // Only attached child views are walked; each child's item is found from its adapter
        // position. A row waiting for its bind is checked there.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) mRecyclerView.getChildAt(i);
            TagFlowLayout flowLayout = linearLayout.findViewById(R.id.fl_tag);
            int position = mRecyclerView.getChildAdapterPosition(linearLayout);
            // A child being removed or not yet bound has no adapter position and is skipped.
            if (position == RecyclerView.NO_POSITION) continue;
            Set<Integer> set = new ArraySet<>();
            for (int j = 0; j < getItem(position).getData().size(); j++) {
                for (String id : this.selectTagId) {
                    if (id.equals(getItem(position).getData().get(j).getId())) {
                        set.add(j);
                    }
                }
            }
            // Each visible group's checks are reset to exactly the indexes whose ids appear in the
            // whole selection.
            flowLayout.getAdapter().setSelectedList(set);
        }
    }


    /**
     * This field stays null until set, and every call site checks for null.
     */
    private OnTagSelectListener onTagSelectListener;

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    public interface OnTagSelectListener {
        void onTagSelect(ArrayList<String> selectTagId, ArrayList<String> selectTagName);
    }

    /**
     * The live list is returned, so a caller that changes it also changes what fillData and the
     * click handler see.
     */
    public ArrayList<String> getSelectTagId() {
        return selectTagId;
    }

    @Override
    public int getItemViewType(int position) {
        // The same layout resource id is returned for every position. With no layout passed to the
        // superclass, this id serves as the view type for every row.
        return R.layout.item_personality_tag_layout;
    }
}
