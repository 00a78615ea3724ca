// Stand-in for the Tencent IM SDK (legacy API), not available here; written from the app's calls.
package com.tencent.imsdk;

/** Result of an IM call that returns a value. */
public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
