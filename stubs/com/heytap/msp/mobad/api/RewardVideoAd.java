package com.heytap.msp.mobad.api;

import android.util.Log;

import com.adsdk.standin.RewardedStandIn;

/**
 * Stand-in for the Oppo ad SDK (an ad service that cannot run here): its start, and a rewarded
 * video run by RewardedStandIn.
 */
public class RewardVideoAd extends RewardedStandIn {
    public interface Listener {
        void onAdFailed(String msg);
        void onReward();
        void onVideoPlayClose();
        void onVideoPlayError(String msg);
    }

    public static void init(String appId) {
        Log.d("MobAdManager", "init " + appId);
    }

    public RewardVideoAd(String posId, Listener l) {
        super(posId, new Events() {
            public void onLoaded() {}
            public void onLoadFailed(int code, String msg) { l.onAdFailed(msg); }
            public void onShown() {}
            public void onReward() { l.onReward(); }
            public void onClosed() { l.onVideoPlayClose(); }
            public void onShowFailed(int code, String msg) { l.onVideoPlayError(msg); }
        });
    }
}
