package com.unity3d.player;

import android.util.Log;

/** Stand-in for Unity's player (the engine is not rebuilt): a message to a game object is logged. */
public class UnityPlayer {
    /**
     * This stub only logs the message under the tag Unity, whereas Unity delivers it to the method
     * of the named game object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + " " + message);
    }
}
