/*
 * A lazily created, synchronized singleton that passes fingerprint checks and prompts on to
 * FingerprintVerifyManager. Prompt results come back through the given FingerprintCallback.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget.biology;

import android.app.Activity;

public class BiologyUtils {
    private static BiologyUtils instance;
    private BiologyUtils(){
    }

    public static synchronized BiologyUtils getInstance(){
        if(instance == null){
            instance = new BiologyUtils();
        }
        return instance;
    }

    /**
     * 是否支持生物识别
     */
    public boolean HasFingerprint(Activity activity){
        return FingerprintVerifyManager.canAuthenticate(activity);
    }

    public void showFingerprint(Activity activity,FingerprintCallback fingerprintCallback){
        FingerprintVerifyManager.Builder builder = new FingerprintVerifyManager
                .Builder(activity)
                .callback(fingerprintCallback)
                .enableAndroidP(false);
        // Calling build on the configured builder is what starts the prompt; the builder is not
        // kept afterwards.
        builder.build();
    }
}
