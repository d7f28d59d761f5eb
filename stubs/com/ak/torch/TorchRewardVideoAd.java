package com.ak.torch;

import com.adsdk.standin.RewardedStandIn;

/**
 * Stand-in for the 360 Torch ad SDK, which cannot run here (init has no server to tell): a
 * TorchRewardVideoAd is a RewardedStandIn.
 */
public class TorchRewardVideoAd extends RewardedStandIn {
    public interface TorchRewardListener {
        void onAdLoadFailed(String msg);
        default void onAdShow() { }
        void onReward();
        void onAdClose();
        void onAdShowFailed(String msg);
    }

    public static void init(String appKey) { }

    public TorchRewardVideoAd(String adSpaceKey, TorchRewardListener l) {
        super(adSpaceKey, new Events() {
            public void onLoaded() { }
            public void onLoadFailed(int code, String msg) { l.onAdLoadFailed(msg); }
            public void onShown() { l.onAdShow(); }
            public void onReward() { l.onReward(); }
            public void onClosed() { l.onAdClose(); }
            public void onShowFailed(int code, String msg) { l.onAdShowFailed(msg); }
        });
    }
}
