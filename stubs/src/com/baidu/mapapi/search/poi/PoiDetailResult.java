// Stand-in for the search SDK's PoiDetailResult: named by the listener only; no detail search is made here.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
