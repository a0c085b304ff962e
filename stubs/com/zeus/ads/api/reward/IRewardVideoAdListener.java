package com.zeus.ads.api.reward;

import com.zeus.ads.api.fullscreenvideo.IFullScreenVideoAdListener;

/** Stand-in for the Zeus rewarded video listener: the full-screen events and the reward. */
public interface IRewardVideoAdListener extends IFullScreenVideoAdListener {
    void onAdReward();

    void onAdRewardFailed();
}
