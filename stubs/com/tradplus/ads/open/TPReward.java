package com.tradplus.ads.open;

import android.util.Log;

import com.adsdk.standin.RewardedStandIn;

/**
 * Stand-in for the Tradplus SDK (an ad service that cannot run here): its start, and a rewarded ad
 * run by RewardedStandIn.
 */
public class TPReward extends RewardedStandIn {
    public interface Listener {
        void onAdFailed(String msg);
        void onAdReward();
        void onAdClosed();
        void onAdVideoError(String msg);
    }

    public static void initSdk(String appId) {
        Log.d("TradPlusSdk", "initSdk " + appId);
    }

    public TPReward(String adUnitId, Listener l) {
        super(adUnitId, new Events() {
            public void onLoaded() {}
            public void onLoadFailed(int code, String msg) { l.onAdFailed(msg); }
            public void onShown() {}
            public void onReward() { l.onAdReward(); }
            public void onClosed() { l.onAdClosed(); }
            public void onShowFailed(int code, String msg) { l.onAdVideoError(msg); }
        });
    }
}
