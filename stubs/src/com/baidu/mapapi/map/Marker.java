// Stand-in for the map SDK's Marker: the marker a click listener is told of (nothing is tapped here).
package com.baidu.mapapi.map;

public final class Marker {
}
