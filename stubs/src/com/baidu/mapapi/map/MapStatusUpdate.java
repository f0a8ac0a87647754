// Stand-in for the map SDK's MapStatusUpdate: a new centre or zoom level for the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    /** Null when the centre is kept. */
    final LatLng target;
    /** 0 when the zoom level is kept. */
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
