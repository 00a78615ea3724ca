/*
 * Adapts Android's View.OnClickListener to one shared Listener. Each instance carries a fixed
 * source id and forwards every click together with that id, so a single Listener can serve many
 * views and still tell them apart.
 */
package com.ralvarel.schoolfun.emoji.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    // callback impls
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
