/*
 * Wraps a View.OnClickListener around one shared Listener, stamping each instance with a fixed id
 * so a single handler can tell several views apart.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.generated.callback;

import android.view.View;

// 将点击事件连同来源 id 转发给 Listener
public final class OnClickListener implements View.OnClickListener{
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View v) {
        // mListener is final and set only in the constructor; a null listener makes every click
        // throw.
        mListener._internalCallbackOnClick(mSourceId, v);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg);
    }
}
