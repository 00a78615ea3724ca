// Stand-in for the Tencent location SDK's listener (a location service, not available here), written
// from the app's calls.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /** error is TencentLocation.ERROR_OK with a location, non-zero with reason when none was found. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
