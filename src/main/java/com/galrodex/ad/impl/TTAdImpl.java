/*
 * Keeps at most one loaded ad in mRewardVideoAd: loadAd asks the SDK for one at the configured
 * position, onRewardVideoAdLoad stores it with this object as its listener, and isAdReady is only
 * a null check. Rewards are sent on video completion with the kept param.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.galrodex.platform.PlatformInterface;

/** TT rewarded-video backend, the default one. One ad is loaded ahead; its close loads the next. */
public class TTAdImpl extends BaseAdImp implements TTAdNative.RewardVideoAdListener,
        TTRewardVideoAd.RewardAdInteractionListener {
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mRewardVideoAd;
    private String mPosId;

    @Override
    protected void initAd() {
        mPosId = PlatformInterface.GetDodSdkCfg("DodAdPosId");
        String appId = PlatformInterface.GetDodSdkCfg("DodTTAppId");
        // The SDK is started before createAdNative, and both come before loadAd, which needs
        // mTTAdNative and mPosId.
        TTAdSdk.init(mActivity, new TTAdConfig.Builder().appId(appId).build());
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        loadAd();
    }

    @Override
    protected boolean isAdReady() {
        return mRewardVideoAd != null;
    }

    /**
     * A shown ad is used up; the next one loads when it closes.
     */
    @Override
    protected void showAd() {
        mRewardVideoAd.showRewardVideoAd(mActivity);
        // Cleared right after show, so a ShowVideoAD during playback gets -4 and starts another
        // load.
        mRewardVideoAd = null;
    }

    @Override
    protected void loadAd() {
        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder().setCodeId(mPosId).build(), this);
    }

    @Override
    public void onError(int code, String message) {
        // Load errors leave mRewardVideoAd null; the next ShowVideoAD reports -4 and loads again.
        Log.e(TAG, "onError code:" + code + " msg:" + message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        ad.setRewardAdInteractionListener(this);
        mRewardVideoAd = ad;
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        loadAd();
    }

    @Override
    public void onVideoComplete() {
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onVideoError() {
        NotifyGame(PlayVideoError, "play video error");
    }

    /**
     * A skip sends nothing to the game; the kept param stays until the next show or NotifyGame.
     */
    @Override
    public void onSkippedVideo() {
    }
}
