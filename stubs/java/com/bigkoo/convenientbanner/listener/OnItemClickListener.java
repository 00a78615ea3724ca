// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner; not served by our registry),
// written from the app's calls.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position indexes the list given to setPages. */
    void onItemClick(int position);
}
