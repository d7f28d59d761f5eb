package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for the AppsFlyer SDK (attribution, out of reach here): logs what it is handed. */
public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib sInstance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() { return sInstance; }
    public void setDebugLog(boolean debug) { Log.d(TAG, "setDebugLog " + debug); }
    public void enableUninstallTracking(String senderId) { Log.d(TAG, "enableUninstallTracking " + senderId); }
    /**
     * Only logs here, unlike AppsFlyer, which starts reporting sessions to its servers.
     */
    public void start(Context context, String devKey) { Log.d(TAG, "start " + devKey); }

    public void logEvent(Context context, String event, Map<String, Object> values) {
        Log.d(TAG, "logEvent " + event + " " + values);
    }
}
