// Stand-in for the map SDK's BitmapDescriptor: the drawable resource an overlay is drawn with.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
