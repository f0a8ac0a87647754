package com.example.countrybuild.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;

/**
 * Builds the option of a nearby place search.
 */
public class PoiSearchUtils {

    /**
     * Places matching keyword within radiusKm kilometres of the point, at most 20 of them.
     */
    public static PoiNearbySearchOption nearbySearch(double lat, double lng, String keyword, int radiusKm) {
        return new PoiNearbySearchOption()
                .keyword(keyword)
                .location(new LatLng(lat, lng))
                .radius(radiusKm * 1000)
                .pageCapacity(20);
    }
}
