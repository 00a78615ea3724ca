// Stand-in for the Tencent location SDK's request (a location service, not available here), written
// from the app's calls.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    int requestLevel;
    boolean allowGPS = true;
    boolean indoorLocationMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Kept; every level gets the coordinates and whatever place names the Geocoder gives. */
    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    /** false: only the network provider's position is used. */
    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    /** Kept; the device stand-in has no indoor positioning. */
    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }
}
