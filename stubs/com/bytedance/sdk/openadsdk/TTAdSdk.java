package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for the TT ad SDK's entry (an ad service that cannot run here). */
public class TTAdSdk {
    public static class TTAdManager {
        public TTAdNative createAdNative(Context context) { return new TTAdNative(); }
    }

    public static void init(Context context, TTAdConfig config) { Log.d("TTAdSdk", "init " + config.mAppId); }
    public static TTAdManager getAdManager() { return new TTAdManager(); }
}
