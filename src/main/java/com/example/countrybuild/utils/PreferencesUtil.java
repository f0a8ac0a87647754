package com.example.countrybuild.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings of the app, such as the login token "header".
 */
public class PreferencesUtil {

    private static SharedPreferences sp() {
        return ContextUtils.getApplication().getSharedPreferences("countrybuild", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }
}
