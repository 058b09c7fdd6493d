// Stand-in for the Naver map SDK's LatLng: a latitude and longitude in degrees.
package com.naver.maps.geometry;

public final class LatLng {
    /** A position that is no place: both coordinates NaN. */
    public static final LatLng INVALID = new LatLng(Double.NaN, Double.NaN);

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
