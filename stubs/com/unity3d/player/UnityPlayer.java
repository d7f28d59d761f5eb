package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for Unity's player (the host engine, which does not run here): prints each message the
 * game would receive on one line.
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String msg) {
        Log.i("UnityPlayer", gameObject + " " + method + " " + msg);
    }
}
