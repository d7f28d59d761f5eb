package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.adsdk.standin.RewardedStandIn;

/**
 * Stand-in for the IronSource SDK (an ad service that cannot run here): its start, and a rewarded
 * video run by RewardedStandIn, loaded at start and after each close, shown on the resumed activity.
 */
public class IronSource {
    public interface RewardedVideoListener {
        void onAdLoadFailed(String msg);
        void onAdRewarded();
        void onAdShowFailed(String msg);
    }

    private static RewardedStandIn sAd;
    private static Activity sActivity;

    public static void init(Activity activity, String appKey, String adUnitId, RewardedVideoListener l) {
        Log.d("IronSource", "init " + appKey);
        sActivity = activity;
        sAd = new RewardedStandIn(adUnitId, new RewardedStandIn.Events() {
            public void onLoaded() {}
            public void onLoadFailed(int code, String msg) { l.onAdLoadFailed(msg); }
            public void onShown() {}
            public void onReward() { l.onAdRewarded(); }
            public void onClosed() { sAd.load(); }
            public void onShowFailed(int code, String msg) { l.onAdShowFailed(msg); }
        });
        sAd.load();
    }

    public static void loadRewardedVideo() { sAd.load(); }
    public static boolean isRewardedVideoAvailable() { return sAd.isReady(); }
    public static void showRewardedVideo() { sAd.show(sActivity); }
    public static void onResume(Activity activity) { sActivity = activity; }
    public static void onPause(Activity activity) { sActivity = null; }
}
