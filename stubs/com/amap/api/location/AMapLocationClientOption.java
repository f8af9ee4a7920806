// Stand-in for AMap's location SDK (com.amap.api.location) AMapLocationClientOption: only the members this
// app calls.
package com.amap.api.location;

/** How an AMapLocationClient locates: how often, whether once, and whether with the place. */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean needAddress = true;
    private boolean gpsFirst;
    private long interval = 2000;
    private long httpTimeOut = 30000;

    public AMapLocationMode getLocationMode() { return locationMode; }

    public void setLocationMode(AMapLocationMode locationMode) { this.locationMode = locationMode; }

    public boolean isOnceLocation() { return onceLocation; }

    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }

    public boolean isNeedAddress() { return needAddress; }

    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }

    public boolean isGpsFirst() { return gpsFirst; }

    public void setGpsFirst(boolean gpsFirst) { this.gpsFirst = gpsFirst; }

    /** Milliseconds between fixes. */
    public long getInterval() { return interval; }

    public void setInterval(long interval) { this.interval = interval; }

    public long getHttpTimeOut() { return httpTimeOut; }

    public void setHttpTimeOut(long httpTimeOut) { this.httpTimeOut = httpTimeOut; }
}
