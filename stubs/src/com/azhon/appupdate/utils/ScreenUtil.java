// Stand-in for azhon's app-update ScreenUtil: the screen height in pixels.
package com.azhon.appupdate.utils;

import android.content.Context;

public class ScreenUtil {

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
