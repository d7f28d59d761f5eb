package com.google.firebase.analytics;

import android.content.Context;

/** SKELETON */
public class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) { return new FirebaseAnalytics(); }
}
