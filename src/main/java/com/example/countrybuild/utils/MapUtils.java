/*
 * Detects which of three navigation app packages are installed, and launches a driving route in
 * one of them with a VIEW intent that carries that app's URI scheme and is bound to its package.
 * getMapList lists labels only for installed packages, so a caller can offer just those choices
 * before calling the matching open method.
 */
package com.example.countrybuild.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation apps installed on the device, and navigation to a point with each of them.
 */
public class MapUtils {
    static final String GAODE = "com.autonavi.minimap";
    static final String BAIDU = "com.baidu.BaiduMap";
    static final String TENCENT = "com.tencent.map";

    /**
     * The labels of the installed map apps, in the order 高德地图, 百度地图, 腾讯地图.
     */
    public static List<String> getMapList(Context context) {
        // Labels are added in a fixed package order, so a list index maps to an app only when the
        // caller knows which packages were found.
        List<String> list = new ArrayList<>();
        if (isInstalled(context, GAODE)) {
            list.add("高德地图");
        }
        if (isInstalled(context, BAIDU)) {
            list.add("百度地图");
        }
        if (isInstalled(context, TENCENT)) {
            list.add("腾讯地图");
        }
        return list;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that is
     * turned into false.
     */
    static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDeMap(Activity activity, double lat, double lng, String name) {
        open(activity, GAODE, "androidamap://navi?sourceApplication=" + activity.getPackageName()
                + "&lat=" + lat + "&lon=" + lng + "&dev=0");
    }

    public static void openBaiduMap(Activity activity, double lat, double lng, String name) {
        // The name is URI-encoded so spaces or separators in it do not break the query; the point
        // is declared as gcj02 coordinates.
        open(activity, BAIDU, "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(name) + "&coord_type=gcj02&mode=driving");
    }

    public static void openTencent(Activity activity, double lat, double lng, String name) {
        // The name is encoded as the destination label, and this app's package name is passed as
        // the referer.
        open(activity, TENCENT, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name)
                + "&tocoord=" + lat + "," + lng + "&referer=" + activity.getPackageName());
    }

    static void open(Activity activity, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Binding the package keeps other apps from handling the URI; if that package cannot
        // handle it, startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
