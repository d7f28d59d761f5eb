/*
 * XiaoMi reward video behind BaseAdImp: it is started with DodXiaoMiAppId and loaded at once and
 * after each close; rewards and render failures go to the game.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.xiaomi.ad.mediation.MMRewardVideoAd;

/** XiaoMi rewarded-video backend. */
public class XiaoMiAdImp extends BaseAdImp implements MMRewardVideoAd.Listener {
    private MMRewardVideoAd mAd;

    @Override
    protected void initAd() {
        MMRewardVideoAd.init(PlatformInterface.GetDodSdkCfg("DodXiaoMiAppId"));
        mAd = new MMRewardVideoAd(PlatformInterface.GetDodSdkCfg("DodAdPosId"), this);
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
        // Load failures stay in the log; ShowVideoAD later answers -4 and retries.
        Log.e(TAG, "onAdLoadFailed " + msg);
    }

    @Override
    public void onReward() {
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onAdClosed() {
        loadAd();
    }

    @Override
    public void onAdRenderFail(String msg) {
        // A render failure counts as a play error: code -3 with the SDK message.
        NotifyGame(PlayVideoError, msg);
    }
}
