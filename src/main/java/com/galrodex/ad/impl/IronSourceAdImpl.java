package com.galrodex.ad.impl;

import android.app.Activity;
import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.ironsource.mediationsdk.IronSource;

/** IronSource rewarded-video backend. */
public class IronSourceAdImpl extends BaseAdImp implements IronSource.RewardedVideoListener {

    @Override
    public void Init(Activity activity, String callbackGoName) {
        mActivity = activity;
        mCallbackGoName = callbackGoName;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSource.init(mActivity, PlatformInterface.GetDodSdkCfg("DodIronSourceAppKey"),
                        PlatformInterface.GetDodSdkCfg("DodAdPosId"), IronSourceAdImpl.this);
            }
        });
    }

    @Override
    protected boolean isAdReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    @Override
    protected void showAd() {
        IronSource.showRewardedVideo();
    }

    @Override
    protected void loadAd() {
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onResume() {
        IronSource.onResume(mActivity);
    }

    @Override
    public void onPause() {
        IronSource.onPause(mActivity);
    }

    @Override
    public void onAdLoadFailed(String msg) {
        Log.e(TAG, "onAdLoadFailed " + msg);
    }

    @Override
    public void onAdRewarded() {
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onAdShowFailed(String msg) {
        NotifyGame(PlayVideoError, msg);
    }
}
