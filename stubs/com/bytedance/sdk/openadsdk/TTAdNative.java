package com.bytedance.sdk.openadsdk;

/** Stand-in for the TT ad SDK's loader: loads the rewarded video of an AdSlot. */
public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        new TTRewardVideoAd(adSlot.mCodeId).load(listener);
    }
}
