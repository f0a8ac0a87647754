/*
 * Static holder for the Application; getApplication returns null until init has run.
 */
package com.example.countrybuild.utils;

import android.app.Application;

/**
 * Holds the Application, set by CountryBuildApplication.onCreate.
 */
public class ContextUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
