/*
 * Tradplus reward ad behind BaseAdImp: the SDK starts with DodTradplusAppId, the ad loads at once
 * and after every close, and reward or video errors go to the game.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.tradplus.ads.open.TPReward;

/** Tradplus rewarded-video backend. */
public class TradplusAdImpl extends BaseAdImp implements TPReward.Listener {
    private TPReward mAd;

    @Override
    protected void initAd() {
        TPReward.initSdk(PlatformInterface.GetDodSdkCfg("DodTradplusAppId"));
        mAd = new TPReward(PlatformInterface.GetDodSdkCfg("DodAdPosId"), this);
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
        // Only logged; the game sees load trouble only as -4 when ShowVideoAD finds nothing ready,
        // and that call retries the load.
        Log.e(TAG, "onAdFailed " + msg);
    }

    @Override
    public void onAdReward() {
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onAdClosed() {
        loadAd();
    }

    @Override
    public void onAdVideoError(String msg) {
        NotifyGame(PlayVideoError, msg);
    }
}
