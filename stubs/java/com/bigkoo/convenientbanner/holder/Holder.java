// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner; not served by our registry),
// written from the app's calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Binds one banner page: the constructor calls initView on the inflated page, updateUI binds an item. */
public abstract class Holder<T> {

    public Holder(View itemView) {
        initView(itemView);
    }

    public abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
