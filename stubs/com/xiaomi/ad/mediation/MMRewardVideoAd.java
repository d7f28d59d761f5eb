package com.xiaomi.ad.mediation;

import android.util.Log;

import com.adsdk.standin.RewardedStandIn;

/**
 * Stand-in for the XiaoMi ad SDK (an ad service that cannot run here): its start, and a rewarded
 * video run by RewardedStandIn.
 */
public class MMRewardVideoAd extends RewardedStandIn {
    public interface Listener {
        void onAdLoadFailed(String msg);
        void onReward();
        void onAdClosed();
        void onAdRenderFail(String msg);
    }

    public static void init(String appId) {
        Log.d("MiMoSdk", "init " + appId);
    }

    public MMRewardVideoAd(String upId, Listener l) {
        super(upId, new Events() {
            public void onLoaded() {}
            public void onLoadFailed(int code, String msg) { l.onAdLoadFailed(msg); }
            public void onShown() {}
            public void onReward() { l.onReward(); }
            public void onClosed() { l.onAdClosed(); }
            public void onShowFailed(int code, String msg) { l.onAdRenderFail(msg); }
        });
    }
}
