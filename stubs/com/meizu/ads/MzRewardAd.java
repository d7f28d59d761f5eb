package com.meizu.ads;

import com.adsdk.standin.RewardedStandIn;

/**
 * Stand-in for the MeiZu ad SDK, which cannot run here (init has no server to tell): an MzRewardAd
 * is a RewardedStandIn.
 */
public class MzRewardAd extends RewardedStandIn {
    public interface RewardAdListener {
        void onAdError(String msg);
        default void onAdShow() { }
        void onReward();
        void onAdClose();
        void onPlayError(String msg);
    }

    public static void init(String appId) { }

    public MzRewardAd(String posId, RewardAdListener l) {
        super(posId, new Events() {
            public void onLoaded() { }
            public void onLoadFailed(int code, String msg) { l.onAdError(msg); }
            public void onShown() { l.onAdShow(); }
            public void onReward() { l.onReward(); }
            public void onClosed() { l.onAdClose(); }
            public void onShowFailed(int code, String msg) { l.onPlayError(msg); }
        });
    }
}
