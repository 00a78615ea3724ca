// Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter; not served by our registry), written from the app's calls.
package cn.bingoogolapple.baseadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The row holder of BGARecyclerViewAdapter: a row view and the helper that fills it. */
public class BGARecyclerViewHolder extends RecyclerView.ViewHolder {

    private final BGAViewHolderHelper viewHolderHelper;

    public BGARecyclerViewHolder(BGARecyclerViewAdapter<?> adapter, RecyclerView recyclerView, View itemView) {
        super(itemView);
        viewHolderHelper = new BGAViewHolderHelper(adapter, recyclerView, this);
        // Row clicks go to the adapter's row listener, looked up at click time.
        itemView.setOnClickListener(v -> {
            BGAOnRVItemClickListener listener = adapter.getOnRVItemClickListener();
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onRVItemClick(recyclerView, v, position);
            }
        });
    }

    public BGAViewHolderHelper getViewHolderHelper() {
        return viewHolderHelper;
    }
}
