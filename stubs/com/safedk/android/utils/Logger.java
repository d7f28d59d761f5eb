package com.safedk.android.utils;

import android.util.Log;

/** Stand-in for SafeDK's logger (an SDK monitor that cannot run here): logs each line. */
public class Logger {
    public static void d(String msg) {
        Log.d("SafeDK", msg);
    }
}
