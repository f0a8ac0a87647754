// Stand-in for the location SDK's client: reports one fix taken from the countrybuild.location setting.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {
    private BDAbstractLocationListener listener;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * Posts the fix "lat,lng" of the setting to the listener on the main thread.
     */
    public void start() {
        String[] fix = System.getProperty("countrybuild.location", "39.8397,114.5883").split(",");
        BDLocation location = new BDLocation(Double.parseDouble(fix[0].trim()), Double.parseDouble(fix[1].trim()));
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onReceiveLocation(location);
            }
        });
    }

    /**
     * Stops locating: a fix not yet delivered is dropped.
     */
    public void stop() {
        started = false;
    }
}
