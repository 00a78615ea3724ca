// Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter; not served by our registry), written from the app's calls.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

/** A row of the RecyclerView was clicked: the list, the row's view, its position. */
public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
