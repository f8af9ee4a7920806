// Stand-in for AMap's location SDK (com.amap.api.location) AMapLocation: only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/** A fix with the place found for it; each part of the place is "" when none was found. */
public class AMapLocation extends Location {
    private String address = "";
    private String poiName = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String country = "";

    public AMapLocation(Location fix) {
        super(fix);
    }

    /** 0: located. This stand-in reports only the fixes it got, so there is no other code. */
    public int getErrorCode() { return 0; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = orEmpty(address); }

    public String getPoiName() { return poiName; }

    public void setPoiName(String poiName) { this.poiName = orEmpty(poiName); }

    public String getProvince() { return province; }

    public void setProvince(String province) { this.province = orEmpty(province); }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = orEmpty(city); }

    public String getDistrict() { return district; }

    public void setDistrict(String district) { this.district = orEmpty(district); }

    public String getCountry() { return country; }

    public void setCountry(String country) { this.country = orEmpty(country); }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
