package com.vivo.mobilead.unified.reward;

import android.util.Log;

import com.adsdk.standin.RewardedStandIn;

/**
 * Stand-in for the Vivo ad SDK (an ad service that cannot run here): its start, and a rewarded
 * video run by RewardedStandIn.
 */
public class UnifiedVivoRewardVideoAd extends RewardedStandIn {
    public interface Listener {
        void onAdFailed(String msg);
        void onRewardVerify();
        void onAdClose();
        void onVideoError(String msg);
    }

    public static void init(String mediaId) {
        Log.d("VivoAdManager", "init " + mediaId);
    }

    public UnifiedVivoRewardVideoAd(String posId, Listener l) {
        super(posId, new Events() {
            public void onLoaded() {}
            public void onLoadFailed(int code, String msg) { l.onAdFailed(msg); }
            public void onShown() {}
            public void onReward() { l.onRewardVerify(); }
            public void onClosed() { l.onAdClose(); }
            public void onShowFailed(int code, String msg) { l.onVideoError(msg); }
        });
    }
}
