package com.zeus.analytics.api;

import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

/** Stand-in for the Zeus analytics service: each event is logged with its values. */
public class ZeusAnalytics {
    private static final ZeusAnalytics INSTANCE = new ZeusAnalytics();

    public static ZeusAnalytics getInstance() {
        return INSTANCE;
    }

    /**
     * Events only go to the log in this stub, whereas the analytics service sends them on to be
     * recorded.
     */
    private void report(String event) {
        Log.i("ZeusAnalytics", event);
    }

    public void onUnlockLevel(String level) {
        report("onUnlockLevel " + level);
    }

    public void onLevelStart(String id, String name) {
        report("onLevelStart " + id + " " + name);
    }

    public void onLevelFinish(String id) {
        report("onLevelFinish " + id);
    }

    public void onLevelFailed(String id) {
        report("onLevelFailed " + id);
    }

    public void onLevelGiveUp(String id) {
        report("onLevelGiveUp " + id);
    }

    public void customEvent(String eventName) {
        report("customEvent " + eventName);
    }

    /** The values are logged as a JSON object, so their types show. */
    public void customEventObject(String eventName, Map<String, Object> map) {
        report("customEventObject " + eventName + " " + new JSONObject(map));
    }
}
