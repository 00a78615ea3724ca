/*
 * Callbacks passed through BiologyUtils.showFingerprint to report how a fingerprint prompt ended.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget.biology;

public interface FingerprintCallback {
    void onSucceeded();

    void onFailed();

    void onError(String msg);

    void onUsepwd();

    void onCancel();

    void onNoneEnrolled();

    void onHwUnavailable();
}
