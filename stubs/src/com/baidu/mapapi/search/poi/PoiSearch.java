// Replacement for the search SDK's PoiSearch: searches the places of /pois.json (stubs/data) instead of a server.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Scanner;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Finds the places whose name or tags contain the keyword within the radius, nearest first,
     * at most a page of them, and answers the listener on the main thread.
     */
    public void searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        try (InputStream in = PoiSearch.class.getResourceAsStream("/pois.json")) {
            JSONArray pois = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < pois.length(); i++) {
                JSONObject poi = pois.getJSONObject(i);
                PoiInfo info = new PoiInfo();
                info.name = poi.getString("name");
                info.address = poi.getString("address");
                info.location = new LatLng(poi.getDouble("lat"), poi.getDouble("lng"));
                if ((info.name.contains(option.keyword) || poi.getString("tags").contains(option.keyword))
                        && DistanceUtil.getDistance(option.location, info.location) <= option.radius) {
                    found.add(info);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("pois.json", e);
        }
        found.sort(Comparator.comparingDouble(info -> DistanceUtil.getDistance(option.location, info.location)));
        PoiResult result = new PoiResult();
        result.pois = new ArrayList<>(found.subList(0, Math.min(option.pageCapacity, found.size())));
        result.error = found.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }

    /**
     * Stops answering: results still pending are dropped.
     */
    public void destroy() {
        listener = null;
    }
}
