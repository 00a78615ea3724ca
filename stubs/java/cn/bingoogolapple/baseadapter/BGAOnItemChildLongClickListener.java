// Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter; not served by our registry), written from the app's calls.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

/** A registered child view of a row was long-pressed; return true when handled. */
public interface BGAOnItemChildLongClickListener {
    boolean onItemChildLongClick(ViewGroup parent, View childView, int position);
}
