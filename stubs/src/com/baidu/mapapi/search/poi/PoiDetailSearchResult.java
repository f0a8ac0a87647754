// Stand-in for the search SDK's PoiDetailSearchResult: named by the listener only; no detail search is made here.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
