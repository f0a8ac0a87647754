// Stand-in for the map SDK's OverlayOptions: what BaiduMap.addOverlay is given.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
