package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the AppLovin SDK (an ad service that cannot run here): initializeSdk calls back. */
public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    /**
     * Gives a new object on each call in this stub, unlike AppLovin, which keeps one instance.
     */
    public static AppLovinSdk getInstance(Context context) { return new AppLovinSdk(); }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSdkInitialized(new AppLovinSdkConfiguration());
            }
        });
    }

    public void setMediationProvider(String provider) {}
    public void showMediationDebugger() {}
    public AppLovinSdkSettings getSettings() { return new AppLovinSdkSettings(); }
}
