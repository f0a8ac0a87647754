/*
 * Formats a date for display as a year-month-day string.
 */
package com.example.countrybuild.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * The date as yyyy-MM-dd.
     */
    public static String getTimeFromDate1(Context context, Date date) {
        // A new formatter per call means no SimpleDateFormat instance, which is not thread-safe,
        // is shared between callers.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
