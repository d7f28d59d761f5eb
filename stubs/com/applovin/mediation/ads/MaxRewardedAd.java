package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

/** SKELETON */
public class MaxRewardedAd {
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) { return new MaxRewardedAd(); }
    public void setListener(MaxRewardedAdListener listener) {}
    public void loadAd() {}
    public boolean isReady() { return false; }
    public void showAd() {}
}
