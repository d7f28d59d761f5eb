package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.adsdk.standin.RewardedStandIn;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** Stand-in for an AppLovin MAX rewarded ad (an ad service that cannot run here); logs each load. */
public class MaxRewardedAd implements RewardedStandIn.Events {
    private final RewardedStandIn mAd;
    private final Activity mActivity;
    private final MaxAd mMaxAd = new MaxAd();
    private MaxRewardedAdListener mListener;

    private MaxRewardedAd(String adUnitId, Activity activity) {
        mAd = new RewardedStandIn(adUnitId, this);
        mActivity = activity;
    }

    /**
     * Each call makes a new ad in this stub, unlike AppLovin MAX, whose getInstance hands back one
     * shared ad per ad unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }

    public void setListener(MaxRewardedAdListener listener) { mListener = listener; }
    public boolean isReady() { return mAd.isReady(); }
    public void showAd() { mAd.show(mActivity); }

    public void loadAd() {
        Log.d("MaxRewardedAd", "loadAd " + mAd.getAdUnit());
        mAd.load();
    }

    @Override public void onLoaded() { mListener.onAdLoaded(mMaxAd); }

    @Override
    public void onLoadFailed(int code, String msg) {
        mListener.onAdLoadFailed(mAd.getAdUnit(), new MaxError(code, msg));
    }

    @Override
    public void onShown() {
        mListener.onAdDisplayed(mMaxAd);
        mListener.onRewardedVideoStarted(mMaxAd);
    }

    @Override
    public void onReward() {
        mListener.onRewardedVideoCompleted(mMaxAd);
        mListener.onUserRewarded(mMaxAd, new MaxReward());
    }

    @Override public void onClosed() { mListener.onAdHidden(mMaxAd); }

    @Override
    public void onShowFailed(int code, String msg) {
        mListener.onAdDisplayFailed(mMaxAd, new MaxError(code, msg));
    }
}
