/*
 * Checks what MainActivity does around its own lifecycle with the platform stub. It covers the
 * storage request made at launch and the order in which the platform and the ads are initialised.
 * It also covers the forwarding of each activity callback to ZeusPlatform.Lifecycle, whose stub
 * logs one line per call.
 */
package com.elveza.bubble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.zeus.ads.api.reward.ZeusRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityLaunchTest {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Test
    public void launchAsksForStorageThenInitialisesPlatformBeforeAds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The platform stub's init requests only the permissions not yet granted, so on a fresh
        // application storage is requested alone.
        assertArrayEquals(new String[]{STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        List<String> inits = new ArrayList<>();
        // Both the platform init and the ads init log a line starting with init, so collecting
        // those tags in log order shows that the platform came first.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith("init")) {
                inits.add(item.tag);
            }
        }
        assertEquals(Arrays.asList("ZeusPlatform", "ZeusAds"), inits);
    }

    @Test
    public void launchLeavesGrantedStorageAlone() {
        // Granted before the activity exists, so init finds nothing missing and never calls
        // requestPermissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void lifecycleReachesZeusAndTouchesPassOn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // An array so that the lambda can set it; a plain local would have to be effectively
        // final.
        boolean[] touched = {false};
        activity.findViewById(android.R.id.content).setOnTouchListener((view, event) -> touched[0] = true);
        long now = SystemClock.uptimeMillis();

        // Only the content listener returning true makes the dispatch count as handled, so true
        // proves that the touch reached the views.
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        assertTrue(touched[0]);

        controller.newIntent(new Intent()).configurationChange(new Configuration());
        activity.onActivityResult(7, 0, null);
        activity.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{0});
        // Readies the shared rewarded ad, so the final check shows that the activity's destruction
        // clears it.
        ZeusRewardVideoAd.getInstance().load(activity);
        // restart runs onRestart and then onStart, which is why onStart appears twice; no onResume
        // follows, because resume is never called.
        controller.pause().stop().restart().destroy();

        List<String> events = new ArrayList<>(Logs.of("ZeusPlatform"));
        // Drops the init and other platform lines, so that only the forwarded callbacks are
        // compared.
        events.removeIf(message -> !message.startsWith("Lifecycle."));
        assertEquals(Arrays.asList("Lifecycle.onStart", "Lifecycle.onResume", "Lifecycle.onNewIntent",
                "Lifecycle.onConfigurationChanged", "Lifecycle.onActivityResult 7 0",
                "Lifecycle.onRequestPermissionsResult 1", "Lifecycle.onPause", "Lifecycle.onStop",
                "Lifecycle.onRestart", "Lifecycle.onStart", "Lifecycle.onDestroy"), events);
        assertFalse(ZeusRewardVideoAd.getInstance().isReady());
    }
}
