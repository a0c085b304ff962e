package com.zeus.ads.api.reward;

import com.zeus.ads.api.fullscreenvideo.ZeusFullScreenVideoAd;

/** Stand-in for the Zeus rewarded video ad: a full-screen video whose play ends with a reward. */
public class ZeusRewardVideoAd extends ZeusFullScreenVideoAd {
    private static final ZeusRewardVideoAd INSTANCE = new ZeusRewardVideoAd();

    public static ZeusRewardVideoAd getInstance() {
        return INSTANCE;
    }

    @Override
    protected void onPlayed() {
        ((IRewardVideoAdListener) listener).onAdReward();
    }
}
