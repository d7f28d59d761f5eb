/*
 * MeiZu reward ad behind BaseAdImp: it is loaded at start and after each close; reward and play
 * errors go to the game, and load errors only to the log.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.meizu.ads.MzRewardAd;

/** MeiZu rewarded-video backend; the ad loads again after a close. */
public class MeiZuAdImp extends BaseAdImp implements MzRewardAd.RewardAdListener {
    private MzRewardAd mAd;

    @Override
    protected void initAd() {
        MzRewardAd.init(PlatformInterface.GetDodSdkCfg("DodMeiZuAppId"));
        mAd = new MzRewardAd(PlatformInterface.GetDodSdkCfg("DodAdPosId"), this);
        // Loading right after construction lets an ad be ready by the first ShowVideoAD.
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
    public void onAdError(String msg) {
        Log.e(TAG, "onAdError " + msg);
    }

    @Override
    public void onReward() {
        // Sends code 0 with the param ShowVideoAD kept; NotifyGame then clears it.
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onAdClose() {
        loadAd();
    }

    @Override
    public void onPlayError(String msg) {
        NotifyGame(PlayVideoError, msg);
    }
}
