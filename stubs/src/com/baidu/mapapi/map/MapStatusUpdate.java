// Stand-in for the map SDK's MapStatusUpdate: a new centre for the map (a zoom level is not kept).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    /** Null when the centre is kept. */
    final LatLng target;

    MapStatusUpdate(LatLng target) {
        this.target = target;
    }
}
