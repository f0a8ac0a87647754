package com.example.countrybuild;

import android.app.Application;

import com.example.countrybuild.utils.ContextUtils;

/**
 * The app's Application: hands itself to ContextUtils.
 */
public class CountryBuildApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtils.init(this);
    }
}
