package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for Firebase Analytics (analytics, out of reach here): logs its start. */
public class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        Log.d("FirebaseAnalytics", "getInstance " + context.getPackageName());
        return new FirebaseAnalytics();
    }
}
