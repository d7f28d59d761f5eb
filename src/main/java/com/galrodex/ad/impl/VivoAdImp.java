/*
 * Vivo reward video behind BaseAdImp: the SDK starts with DodVivoMediaId, the ad loads at once and
 * after each close, and reward or video errors reach the game.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

/** Vivo rewarded-video backend. */
public class VivoAdImp extends BaseAdImp implements UnifiedVivoRewardVideoAd.Listener {
    private UnifiedVivoRewardVideoAd mAd;

    @Override
    protected void initAd() {
        UnifiedVivoRewardVideoAd.init(PlatformInterface.GetDodSdkCfg("DodVivoMediaId"));
        mAd = new UnifiedVivoRewardVideoAd(PlatformInterface.GetDodSdkCfg("DodAdPosId"), this);
        loadAd();
    }

    @Override
    protected boolean isAdReady() {
        return mAd.isReady();
    }

    @Override
    protected void showAd() {
        mAd.show(mActivity);
    }

    @Override
    protected void loadAd() {
        mAd.load();
    }

    @Override
    public void onAdFailed(String msg) {
        // Logged only; the game meets it as -4 on its next ShowVideoAD.
        Log.e(TAG, "onAdFailed " + msg);
    }

    @Override
    public void onRewardVerify() {
        // The reward is granted on onRewardVerify, sending code 0 and the param from ShowVideoAD
        // before NotifyGame clears it.
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onAdClose() {
        loadAd();
    }

    @Override
    public void onVideoError(String msg) {
        NotifyGame(PlayVideoError, msg);
    }
}
