// Stand-in for AMap's location SDK (com.amap.api.location) AMapLocationListener: only the member this app calls.
package com.amap.api.location;

/** Called with each fix an AMapLocationClient reports. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
