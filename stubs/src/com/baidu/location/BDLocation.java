// Stand-in for the location SDK's BDLocation: one position fix.
package com.baidu.location;

public class BDLocation {
    /**
     * The type of a failed fix. The fixes made here are never of this type.
     */
    public static final int TypeServerError = -1;

    private final double latitude;
    private final double longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getLocType() {
        return 0;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Accuracy in metres; no device measures it here.
     */
    public float getRadius() {
        return 0;
    }

    /**
     * Heading in degrees; no device measures it here.
     */
    public float getDirection() {
        return 0;
    }
}
