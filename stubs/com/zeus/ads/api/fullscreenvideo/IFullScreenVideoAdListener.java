package com.zeus.ads.api.fullscreenvideo;

import com.zeus.ads.api.plugin.AdPlatform;

/** Stand-in for the Zeus full-screen video listener. */
public interface IFullScreenVideoAdListener {
    void onVideoPlayStart();

    void onVideoPlayFinish();

    void onAdClose(AdPlatform adPlatform, String eventType);

    void onAdLoaded();

    void onAdError(int errorCode, String errorMessage);

    void onAdShow(AdPlatform adPlatform, String eventType);

    void onAdClick(AdPlatform adPlatform, String eventType);
}
