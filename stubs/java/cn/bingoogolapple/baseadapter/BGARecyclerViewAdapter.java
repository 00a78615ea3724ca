// Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter; not served by our registry), written from the app's calls.
package cn.bingoogolapple.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of M. Each row's view type is the layout id to inflate
 * (getItemViewType returns the default item layout; subclasses may return one per row). A new row
 * gets a BGAViewHolderHelper and setItemChildListener(helper, viewType); binding calls
 * fillData(helper, position, model).
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewHolder> {

    protected int mDefaultItemLayoutId;
    protected Context mContext;
    protected List<M> mData = new ArrayList<>();
    protected RecyclerView mRecyclerView;

    private BGAOnRVItemClickListener mOnRVItemClickListener;
    private BGAOnItemChildClickListener mOnItemChildClickListener;
    private BGAOnItemChildLongClickListener mOnItemChildLongClickListener;

    public BGARecyclerViewAdapter(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView == null ? null : recyclerView.getContext();
    }

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        this(recyclerView);
        mDefaultItemLayoutId = defaultItemLayoutId;
    }

    // ---- what subclasses implement ------------------------------------------------------

    /** Fills one row. */
    public abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Registers the row's clickable children (helper.setItemChildClickListener(id)). */
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    // ---- RecyclerView.Adapter -----------------------------------------------------------

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** The layout id of the row (the default item layout). */
    @Override
    public int getItemViewType(int position) {
        if (mDefaultItemLayoutId == 0) {
            throw new IllegalStateException(getClass().getName()
                    + ": no item layout; pass one to the constructor or override getItemViewType");
        }
        return mDefaultItemLayoutId;
    }

    @NonNull
    @Override
    public BGARecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        if (mRecyclerView == null && parent instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) parent;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        BGARecyclerViewHolder holder = new BGARecyclerViewHolder(this, mRecyclerView, itemView);
        setItemChildListener(holder.getViewHolderHelper(), viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BGARecyclerViewHolder holder, int position) {
        fillData(holder.getViewHolderHelper(), position, getItem(position));
    }

    // ---- data ---------------------------------------------------------------------------

    public List<M> getData() {
        return mData;
    }

    public M getItem(int position) {
        return mData.get(position);
    }

    /** The last row's model, or null when empty. */
    public M getLastItem() {
        return mData.isEmpty() ? null : mData.get(mData.size() - 1);
    }

    /** Replaces the rows (null = none). */
    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** Appends rows at the end. */
    public void addMoreData(List<M> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mData.size();
        try {
            mData.addAll(data);
        } catch (UnsupportedOperationException e) {
            mData = new ArrayList<>(mData);
            mData.addAll(data);
        }
        notifyItemRangeInserted(start, data.size());
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem(M model) {
        int position = mData.indexOf(model);
        if (position >= 0) {
            removeItem(position);
        }
    }

    public void clear() {
        try {
            mData.clear();
        } catch (UnsupportedOperationException e) {
            mData = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /** notifyItemChanged for a row position. */
    public final void notifyItemChangedWrapper(int position) {
        notifyItemChanged(position);
    }

    // ---- listeners ----------------------------------------------------------------------

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        mOnRVItemClickListener = listener;
    }

    public BGAOnRVItemClickListener getOnRVItemClickListener() {
        return mOnRVItemClickListener;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public BGAOnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemChildLongClickListener(BGAOnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    public BGAOnItemChildLongClickListener getOnItemChildLongClickListener() {
        return mOnItemChildLongClickListener;
    }
}
