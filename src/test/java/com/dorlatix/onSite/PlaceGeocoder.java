package com.dorlatix.onSite;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Collections;
import java.util.List;

/**
 * The host's geocoder, played on the test side as the GPS fixes are: every lookup answers the place a
 * test set, none before. Registered for the suite in robolectric.properties.
 */
@Implements(Geocoder.class)
public class PlaceGeocoder {
    public static Address place;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return place == null ? Collections.emptyList() : Collections.singletonList(place);
    }

    @Resetter
    public static void reset() {
        place = null;
    }
}
