// Stand-in for the Tencent location SDK's manager (a location service, not available here), written
// from the app's calls. A device stand-in: the position is Android's LocationManager last known
// location (GPS, if the request allows it, or network provider, the newer of the two), named by
// Android's Geocoder when one is present. Without a position or permission the listener gets
// TencentLocation.ERROR_UNKNOWN and a reason, as the SDK reports a failure to locate.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TencentLocationManager {
    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A manager over the context given now (no context is kept from an earlier call). */
    public static TencentLocationManager getInstance(Context context) {
        return new TencentLocationManager(context);
    }

    /** Answers once, on looper (the calling thread's, or the main one, when null). Returns 0. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
        boolean allowGPS = request == null || request.allowGPS;
        new Handler(looper).post(() -> locate(allowGPS, listener));
        return 0;
    }

    private void locate(boolean allowGPS, TencentLocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        String reason = "no last known location";
        if (manager != null) {
            String[] providers = allowGPS
                    ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                    : new String[]{LocationManager.NETWORK_PROVIDER};
            for (String provider : providers) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    reason = "cannot read " + provider + " location: " + e.getMessage();
                }
            }
        }
        TencentLocation result = new TencentLocation();
        if (best == null) {
            listener.onLocationChanged(result, TencentLocation.ERROR_UNKNOWN, reason);
            return;
        }
        result.latitude = best.getLatitude();
        result.longitude = best.getLongitude();
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(result.latitude, result.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address a = addresses.get(0);
                    result.province = orEmpty(a.getAdminArea());
                    result.city = orEmpty(a.getLocality());
                    result.district = orEmpty(a.getSubLocality());
                    result.address = a.getMaxAddressLineIndex() >= 0 ? orEmpty(a.getAddressLine(0)) : "";
                    result.name = orEmpty(a.getFeatureName());
                }
            } catch (Exception e) {
                // No names: the coordinates alone are still a location.
            }
        }
        listener.onLocationChanged(result, TencentLocation.ERROR_OK, "OK");
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }
}
