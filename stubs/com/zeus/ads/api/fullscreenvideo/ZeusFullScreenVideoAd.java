package com.zeus.ads.api.fullscreenvideo;

import android.app.Activity;
import android.util.Log;

import com.zeus.ads.api.plugin.AdPlatform;

/**
 * Stand-in for the Zeus full-screen video ad (ads are not rebuilt): load makes it ready, and a
 * show plays it through its listener at once, after which it is no longer ready.
 */
public class ZeusFullScreenVideoAd {
    private static final ZeusFullScreenVideoAd INSTANCE = new ZeusFullScreenVideoAd();
    protected IFullScreenVideoAdListener listener;
    private boolean ready;

    public static ZeusFullScreenVideoAd getInstance() {
        return INSTANCE;
    }

    public void setAdListener(IFullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    public void load(Activity activity) {
        ready = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * All the callbacks run synchronously inside this call, and the ad is always shown, loaded
     * first if needed; a real video ad loads and plays out over time.
     */
    public void loadAndShow(Activity activity, String location) {
        if (!ready) {
            load(activity);
        }
        ready = false;
        Log.i("ZeusAds", getClass().getSimpleName() + " shown " + location);
        if (listener != null) {
            listener.onAdShow(AdPlatform.STUB, location);
            listener.onVideoPlayStart();
            listener.onVideoPlayFinish();
            onPlayed();
            listener.onAdClose(AdPlatform.STUB, location);
        }
    }

    /** Called after the video has played, before the ad closes. */
    protected void onPlayed() {
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
