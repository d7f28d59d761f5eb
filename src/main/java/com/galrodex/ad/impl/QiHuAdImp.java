/*
 * Torch reward ad behind BaseAdImp, keyed by DodQiHuAppKey and DodAdPosId: it is loaded at start
 * and after each close, with reward and show failure reported to the game.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import com.ak.torch.TorchRewardVideoAd;
import com.galrodex.platform.PlatformInterface;

/** 360 Torch rewarded-video backend; the ad loads again after a close. */
public class QiHuAdImp extends BaseAdImp implements TorchRewardVideoAd.TorchRewardListener {
    private TorchRewardVideoAd mAd;

    @Override
    protected void initAd() {
        TorchRewardVideoAd.init(PlatformInterface.GetDodSdkCfg("DodQiHuAppKey"));
        // The listener is this object, so the SDK's callbacks below drive NotifyGame and the
        // reloads.
        mAd = new TorchRewardVideoAd(PlatformInterface.GetDodSdkCfg("DodAdPosId"), this);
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
    public void onAdLoadFailed(String msg) {
        Log.e(TAG, "onAdLoadFailed " + msg);
    }

    @Override
    public void onReward() {
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onAdClose() {
        loadAd();
    }

    /**
     * A failed show sends -3 with the SDK message; NotifyGame also clears the kept param.
     */
    @Override
    public void onAdShowFailed(String msg) {
        NotifyGame(PlayVideoError, msg);
    }
}
