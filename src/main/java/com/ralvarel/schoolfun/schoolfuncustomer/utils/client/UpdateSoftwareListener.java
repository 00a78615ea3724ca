package com.ralvarel.schoolfun.schoolfuncustomer.utils.client;

/**
 * What the update flow asks of its page.
 */
public interface UpdateSoftwareListener {
    /**
     * The user declined the update (or it failed); a forced one must not go on.
     */
    void cancelUpdateVersion(boolean isForce);

    /**
     * Installing needs the permission to install unknown apps.
     */
    void requestInstallPermission();

    /**
     * The app is to close (a forced update was cancelled, or the installer took over).
     */
    void closeApp();

    void downloadError(boolean isForce);
}
