package com.example.countrybuild.utils;

import android.app.Activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

/**
 * Puts a marker on the map for each place of a search result.
 */
public class PoiOverlay implements BaiduMap.OnMarkerClickListener {
    BaiduMap baiduMap;
    PoiResult poiResult;

    public PoiOverlay(Activity activity, BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(PoiResult poiResult) {
        this.poiResult = poiResult;
    }

    public void addToMap() {
        for (PoiInfo info : poiResult.getAllPoi()) {
            baiduMap.addOverlay(new MarkerOptions()
                    .position(info.location)
                    .icon(BitmapDescriptorFactory.fromResource(android.R.drawable.ic_menu_mylocation)));
        }
    }

    /**
     * The result list already names each place, so a marker tap adds nothing.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
