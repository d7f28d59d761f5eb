package com.huanju.ssp.sdk.inf;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** Stand-in for a Huanju SSP SDK reward video: a TT rewarded video of a position id; logs requests. */
public class RewardVideoAd extends TTRewardVideoAd {
    RewardVideoAd(String posId) { super(posId); }

    void request(int orientation, TTAdNative.RewardVideoAdListener listener) {
        Log.d("RewardVideoAd", "request " + mAd.getAdUnit() + " orientation " + orientation);
        load(listener);
    }

    public boolean isVideoReady() { return mAd.isReady(); }
    public void setmRewardName(String name) {}
    public void setmRewardAmount(int amount) {}
    public void setmUserID(String userId) {}
    public void setmOrientation(int orientation) {}
}
