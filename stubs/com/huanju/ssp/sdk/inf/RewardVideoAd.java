package com.huanju.ssp.sdk.inf;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** SKELETON */
public class RewardVideoAd {
    public boolean isVideoReady() { return false; }
    public void showRewardVideoAd(Activity activity) {}
    public void setmRewardName(String name) {}
    public void setmRewardAmount(int amount) {}
    public void setmUserID(String userId) {}
    public void setmOrientation(int orientation) {}
    public void setRewardAdInteractionListener(TTRewardVideoAd.RewardAdInteractionListener listener) {}
}
