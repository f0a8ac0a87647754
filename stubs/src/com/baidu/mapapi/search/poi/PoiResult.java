// Stand-in for the search SDK's PoiResult: the places found, nearest first.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public class PoiResult extends SearchResult {
    List<PoiInfo> pois;

    public List<PoiInfo> getAllPoi() {
        return pois;
    }

    /**
     * Other cities with matches; the search here covers one area only, so none.
     */
    public List<String> getSuggestCityList() {
        return Collections.emptyList();
    }
}
