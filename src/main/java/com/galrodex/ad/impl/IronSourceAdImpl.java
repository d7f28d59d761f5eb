/*
 * Maps BaseAdImp's start, ready, show and load steps onto the IronSource static calls, and
 * forwards resume and pause to it.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.ironsource.mediationsdk.IronSource;

/** IronSource rewarded-video backend. */
public class IronSourceAdImpl extends BaseAdImp implements IronSource.RewardedVideoListener {

    @Override
    protected void initAd() {
        // No load starts here and no close callback reloads, so loadAd runs only when ShowVideoAD
        // finds no video, which also sends the game -4.
        IronSource.init(mActivity, PlatformInterface.GetDodSdkCfg("DodIronSourceAppKey"),
                PlatformInterface.GetDodSdkCfg("DodAdPosId"), this);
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

    /**
     * Only logged; the game learns nothing until its next ShowVideoAD.
     */
    @Override
    public void onAdLoadFailed(String msg) {
        Log.e(TAG, "onAdLoadFailed " + msg);
    }

    @Override
    public void onAdRewarded() {
        // Code 0 carries the param from ShowVideoAD back to the game.
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onAdShowFailed(String msg) {
        NotifyGame(PlayVideoError, msg);
    }
}
