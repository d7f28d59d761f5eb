package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/** SKELETON */
public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context) { return new AppEventsLogger(); }
    public void logEvent(String event) {}
    public void logEvent(String event, double value) {}
    public void logEvent(String event, Bundle parameters) {}
}
