// Stand-in for the map SDK's DotOptions: a dot overlay, which draws nothing here.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class DotOptions extends OverlayOptions {

    public DotOptions center(LatLng center) {
        return this;
    }

    public DotOptions color(int color) {
        return this;
    }
}
