// Stand-in for AMap's location SDK (com.amap.api.location) AMapLocationClient: only the members this app
// calls. It hands on to the platform: fixes from LocationManager's GPS provider, the place from Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * Reports GPS fixes to its listener at the option's interval (one fix when isOnceLocation), each with
 * its place when isNeedAddress: Geocoder's address line 0 as address, feature name as poiName, admin
 * area as province, locality as city, sub-locality as district and country name as country. The place
 * is looked up off the main thread; fixes are reported on the main thread. As with AMap, a client can
 * be made only once the user was shown the privacy policy and agreed to it.
 */
public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener gps;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("the user has not agreed to the privacy policy that names the location service");
        }
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Listens to the GPS provider; needs the location permission, as LocationManager does. */
    public void startLocation() {
        stopLocation();
        LocationListener started = new LocationListener() {
            @Override
            public void onLocationChanged(Location fix) {
                if (gps != this) return;
                if (option.isOnceLocation()) stopLocation();
                AMapLocation location = new AMapLocation(fix);
                if (option.isNeedAddress()) {
                    new Thread(() -> {
                        place(location);
                        main.post(() -> report(location));
                    }, "location-place").start();
                } else {
                    report(location);
                }
            }
        };
        gps = started;
        manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0f, started, Looper.getMainLooper());
    }

    public void stopLocation() {
        if (gps != null) manager().removeUpdates(gps);
        gps = null;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void report(AMapLocation location) {
        if (listener != null) listener.onLocationChanged(location);
    }

    /** Fills [location]'s place from the first address Geocoder finds for it; leaves it empty without one. */
    private void place(AMapLocation location) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty()) return;
            Address address = found.get(0);
            location.setAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "");
            location.setPoiName(address.getFeatureName());
            location.setProvince(address.getAdminArea());
            location.setCity(address.getLocality());
            location.setDistrict(address.getSubLocality());
            location.setCountry(address.getCountryName());
        } catch (IOException e) {
            // no geocoder service answered: the fix goes on without its place
        }
    }
}
