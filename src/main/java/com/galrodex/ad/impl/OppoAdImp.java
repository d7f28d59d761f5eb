/*
 * Oppo reward video behind BaseAdImp: it is loaded at start and again on each close, with reward
 * and play errors sent to the game object.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.heytap.msp.mobad.api.RewardVideoAd;

/** Oppo rewarded-video backend. */
public class OppoAdImp extends BaseAdImp implements RewardVideoAd.Listener {
    private RewardVideoAd mAd;

    @Override
    protected void initAd() {
        RewardVideoAd.init(PlatformInterface.GetDodSdkCfg("DodOppoAppId"));
        mAd = new RewardVideoAd(PlatformInterface.GetDodSdkCfg("DodAdPosId"), this);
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
        // Load failures stay in the log; the game hears of them only as -4 on its next
        // ShowVideoAD, which also retries the load.
        Log.e(TAG, "onAdFailed " + msg);
    }

    @Override
    public void onReward() {
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onVideoPlayClose() {
        loadAd();
    }

    @Override
    public void onVideoPlayError(String msg) {
        // Code -3 with the SDK's message.
        NotifyGame(PlayVideoError, msg);
    }
}
