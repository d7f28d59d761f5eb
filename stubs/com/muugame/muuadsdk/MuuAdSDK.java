package com.muugame.muuadsdk;

import android.app.Activity;

import java.util.List;

/** SKELETON */
public class MuuAdSDK {
    public static void TestLaunch(Activity activity, List<String> testAppIds) {}
    public static void init(Activity activity) {}
    public static void SetAdVideoListener(MuuVideoListener listener) {}
    public static void playAdVideo(Activity activity) {}
}
