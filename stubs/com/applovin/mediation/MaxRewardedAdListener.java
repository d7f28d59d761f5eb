package com.applovin.mediation;

/** Stand-in for the listener of an AppLovin MAX rewarded ad. */
public interface MaxRewardedAdListener {
    void onAdLoaded(MaxAd ad);
    void onAdLoadFailed(String adUnitId, MaxError error);
    void onAdDisplayed(MaxAd ad);
    void onAdHidden(MaxAd ad);
    void onAdClicked(MaxAd ad);
    void onRewardedVideoStarted(MaxAd ad);
    void onRewardedVideoCompleted(MaxAd ad);
    void onUserRewarded(MaxAd ad, MaxReward reward);
    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
