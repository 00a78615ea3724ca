// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.base;

/** Result of a kit call. */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
