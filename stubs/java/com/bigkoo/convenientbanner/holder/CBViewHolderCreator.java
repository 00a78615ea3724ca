// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner; not served by our registry),
// written from the app's calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Gives the banner its page layout and a Holder for each inflated page. */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
