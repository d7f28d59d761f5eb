package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for Facebook's app events (analytics, out of reach here): logs each event. */
public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    public static AppEventsLogger newLogger(Context context) { return new AppEventsLogger(); }
    public void logEvent(String event) { Log.d(TAG, "logEvent " + event); }
    public void logEvent(String event, double value) { Log.d(TAG, "logEvent " + event + " " + value); }
    public void logEvent(String event, Bundle parameters) { Log.d(TAG, "logEvent " + event + " " + parameters); }
}
