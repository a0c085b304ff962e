package com.zeus.ads.api;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the Zeus ad service (ads are not rebuilt): init is logged. */
public class ZeusAds {
    private static final ZeusAds INSTANCE = new ZeusAds();

    public static ZeusAds getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        Log.i("ZeusAds", "init");
    }
}
