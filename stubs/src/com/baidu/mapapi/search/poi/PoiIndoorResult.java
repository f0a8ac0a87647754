// Stand-in for the search SDK's PoiIndoorResult: named by the listener only; no indoor search is made here.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
