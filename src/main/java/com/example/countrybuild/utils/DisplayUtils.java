/*
 * Returns the width in pixels of the activity's default display, read into a fresh DisplayMetrics.
 */
package com.example.countrybuild.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
