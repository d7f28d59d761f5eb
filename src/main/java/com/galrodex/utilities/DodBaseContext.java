/*
 * Shares the current activity across the platform code and forwards text messages to a named Unity
 * object through UnityPlayer.
 */
package com.galrodex.utilities;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

public class DodBaseContext {
    public static Activity mActivity;

    public static void UnitySendMessage(String gameObject, String method, String msg) {
        UnityPlayer.UnitySendMessage(gameObject, method, msg);
    }
}
