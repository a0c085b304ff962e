package com.zeus.ads.api.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Zeus banner ad (ads are not rebuilt): a placeholder bar, a solid colour with
 * the location as its text, at the bottom of the activity's content.
 */
public class ZeusBannerAd {
    private static final ZeusBannerAd INSTANCE = new ZeusBannerAd();
    private TextView banner;

    public static ZeusBannerAd getInstance() {
        return INSTANCE;
    }

    /**
     * A solid TextView showing the location stands where the real banner shows an ad from an ad
     * network.
     */
    public void show(Activity activity, BannerGravity gravity, String location) {
        if (banner == null) {
            banner = new TextView(activity);
            banner.setBackgroundColor(Color.rgb(0x1a, 0x23, 0x7e));
            banner.setTextColor(Color.WHITE);
            banner.setGravity(Gravity.CENTER);
            int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
            // BOTTOM is the only gravity there is.
            activity.addContentView(banner, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        }
        banner.setText(location);
        banner.setVisibility(View.VISIBLE);
        Log.i("ZeusAds", "banner shown " + location);
    }

    public void hide() {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        Log.i("ZeusAds", "banner hidden");
    }

    public void destroy() {
        if (banner != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
            banner = null;
        }
    }
}
