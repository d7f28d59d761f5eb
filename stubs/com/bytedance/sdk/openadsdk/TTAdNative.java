package com.bytedance.sdk.openadsdk;

/** SKELETON */
public interface TTAdNative {
    interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }
}
