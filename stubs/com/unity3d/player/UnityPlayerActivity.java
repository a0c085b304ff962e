package com.unity3d.player;

import android.app.Activity;

/** Stand-in for Unity's activity: a plain Activity, as the engine and its renderer are not rebuilt. */
public class UnityPlayerActivity extends Activity {
}
