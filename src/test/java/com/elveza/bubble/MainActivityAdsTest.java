/*
 * Drives the ad entry points of MainActivity and checks them against the ad stubs. The banner is
 * checked through the view it adds to the content. The videos are checked through their ready
 * state and the AdCallBackListener messages sent to Unity, which the UnityPlayer stub logs under
 * the tag Unity.
 */
package com.elveza.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zeus.ads.api.fullscreenvideo.IFullScreenVideoAdListener;
import com.zeus.ads.api.plugin.AdPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts from a freshly set-up
     * activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /** Each AdCallBackListener message to Unity as adType/adCallbackType/eventType. */
    private static List<String> adMessages() throws Exception {
        List<String> events = new ArrayList<>();
        for (String message : Logs.of("Unity")) {
            // Stripping the object and method prefix leaves bare JSON. A key absent from it would
            // print as null, so '5/3/' shows a message that carried an empty eventType.
            Map<String, Object> json = Logs.json(message.replaceFirst("^SDKRoot\\.AdCallBackListener ", ""));
            events.add(json.get("adType") + "/" + json.get("adCallbackType") + "/" + json.get("eventType"));
        }
        return events;
    }

    @Test
    public void bannerShowsAtTheBottomHidesAndGoesWithTheActivity() {
        activity.U3D_AD_Banner("home");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child of the content frame, because addContentView appends the banner after the
        // layout set at creation.
        TextView banner = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("home", banner.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        activity.U3D_AD_CloseBANNERAD();
        assertEquals(View.GONE, banner.getVisibility());

        controller.destroy();
        // The banner stub's destroy removes the view from its parent and forgets it, so a later
        // show builds a new one.
        assertNull(banner.getParent());
    }

    @Test
    public void rewardedVideoIsReadyAfterLoadAndPlaysOnce() throws Exception {
        assertEquals(0, activity.U3D_AD_HasRewardAd("shop"));
        activity.U3D_AD_LoadRewardAd();
        // The stub keeps one ready flag per ad and not one per location, so load alone turns this
        // to 1.
        assertEquals(1, activity.U3D_AD_HasRewardAd("shop"));

        activity.U3D_AD_RewardAd("shop");

        assertEquals(0, activity.U3D_AD_HasRewardAd("shop"));
        // Six messages, as many as the stub's listener calls: onAdLoaded from the load, then
        // onAdShow, onVideoPlayStart, onVideoPlayFinish, onAdReward and onAdClose from the show.
        // Only the last message carries the location.
        assertEquals(Arrays.asList("5/3/", "5/4/", "5/4/", "5/7/", "5/8/", "5/5/shop"), adMessages());
    }

    @Test
    public void interstitialIsReadyAfterLoadAndPlaysOnce() throws Exception {
        assertEquals(0, activity.U3D_AD_HasInterstitialAd("level"));
        activity.U3D_AD_LoadInterstitialAd();
        assertEquals(1, activity.U3D_AD_HasInterstitialAd("level"));

        activity.U3D_AD_InterstitialAd("level");

        assertEquals(0, activity.U3D_AD_HasInterstitialAd("level"));
        // One message fewer than the rewarded case, because the plain full-screen ad's onPlayed
        // calls nothing.
        assertEquals(Arrays.asList("3/3/", "3/4/", "3/4/", "3/7/", "3/5/level"), adMessages());
    }

    @Test
    public void interstitialClickIsSentAsAClick() throws Exception {
        // Reflection reaches the private listener, because no stub ad method ever calls onAdClick.
        Field field = MainActivity.class.getDeclaredField("mInterstitialCallbackListener");
        field.setAccessible(true);

        ((IFullScreenVideoAdListener) field.get(activity)).onAdClick(AdPlatform.STUB, "level");

        assertEquals(Arrays.asList("3/6/level"), adMessages());
    }
}
