package com.applovin.sdk;

import android.content.Context;

/** SKELETON */
public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) { return new AppLovinSdk(); }
    public static void initializeSdk(Context context, SdkInitializationListener listener) {}
    public void setMediationProvider(String provider) {}
    public void showMediationDebugger() {}
    public AppLovinSdkSettings getSettings() { return new AppLovinSdkSettings(); }
}
