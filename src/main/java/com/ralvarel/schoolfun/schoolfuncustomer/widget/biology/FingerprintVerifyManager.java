/*
 * Checks whether fingerprint authentication is possible and runs one verification round. build()
 * starts verify at once. verify reports missing hardware or no enrolled fingers straight away;
 * otherwise it shows a dialog that cannot be cancelled and starts the sensor. The dialog buttons
 * and the sensor share one CancellationSignal, so a button press also stops the sensor.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget.biology;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import javax.crypto.Cipher;

/**
 * Asks for the user's fingerprint through Android's fingerprint API, with a dialog that offers the
 * password instead, and reports the outcome to a FingerprintCallback.
 */
@SuppressWarnings("deprecation")
public class FingerprintVerifyManager {

    /**
     * True when the device has a fingerprint sensor with at least one finger enrolled.
     */
    public static boolean canAuthenticate(Activity activity) {
        // Makes the same checks as verify in one answer, so a caller can decide before building.
        FingerprintManager manager = manager(activity);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    private static FingerprintManager manager(Context context) {
        // FingerprintManager exists only from API 23 (M). Below that, null stands for no hardware,
        // and both callers treat it as unavailable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public static class Builder {
        private final Activity activity;
        private FingerprintCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Whether Android P's system prompt may be used; this class shows its own dialog on every
         * version, as the app asks.
         */
        public Builder enableAndroidP(boolean enableAndroidP) {
            return this;
        }

        /**
         * Verification starts here, with no separate call. The callback must be set first, because
         * verify calls it without a null check and would throw NullPointerException.
         */
        public FingerprintVerifyManager build() {
            FingerprintVerifyManager verifyManager = new FingerprintVerifyManager();
            verifyManager.verify(activity, callback);
            return verifyManager;
        }
    }

    private void verify(Activity activity, FingerprintCallback callback) {
        FingerprintManager manager = manager(activity);
        if (manager == null || !manager.isHardwareDetected()) {
            callback.onHwUnavailable();
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            callback.onNoneEnrolled();
            return;
        }
        // If creating the cipher throws for any reason, authentication still runs, just without a
        // CryptoObject.
        Cipher cipher;
        try {
            cipher = new CipherHelper().createCipher();
        } catch (Exception e) {
            cipher = null;
        }
        CancellationSignal cancellation = new CancellationSignal();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("指纹验证")
                .setMessage("请验证已有指纹")
                .setCancelable(false)
                .setPositiveButton("使用密码", (d, which) -> {
                    // The sensor is cancelled first, so no success can be reported after the user
                    // has chosen the password.
                    cancellation.cancel();
                    callback.onUsepwd();
                })
                .setNegativeButton("取消", (d, which) -> {
                    cancellation.cancel();
                    callback.onCancel();
                })
                .create();
        dialog.show();
        manager.authenticate(cipher == null ? null : new FingerprintManager.CryptoObject(cipher), cancellation, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        dialog.dismiss();
                        callback.onSucceeded();
                    }

                    // A fingerprint that does not match is not final: the dialog stays up and the
                    // sensor keeps listening for another try.
                    @Override
                    public void onAuthenticationFailed() {
                        callback.onFailed();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // The cancel error follows a button press, which has already reported
                        // onUsepwd or onCancel. Skipping it keeps each round to one final
                        // callback.
                        if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                            dialog.dismiss();
                            callback.onError(String.valueOf(errString));
                        }
                    }
                }, null);
    }
}
