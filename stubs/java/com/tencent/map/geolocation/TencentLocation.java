// Stand-in for the Tencent location SDK's location result (a location service, not available here),
// written from the app's calls. Coordinates come from the device; the place names from Android's
// Geocoder when it has any (empty otherwise). On an error every field is empty or 0.
package com.tencent.map.geolocation;

public class TencentLocation {
    /** The listener's error code when a location was found; any other value is a failure. */
    public static final int ERROR_OK = 0;
    /** No location: no permission, or the device has no last known position. */
    public static final int ERROR_UNKNOWN = 1;

    double latitude;
    double longitude;
    String province = "";
    String city = "";
    String district = "";
    String address = "";
    String name = "";

    TencentLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }
}
