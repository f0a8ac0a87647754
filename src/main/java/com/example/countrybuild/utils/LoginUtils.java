package com.example.countrybuild.utils;

import android.text.TextUtils;

public class LoginUtils {

    /**
     * Logged in while the stored token "header" is not empty.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(PreferencesUtil.getString("header"));
    }
}
