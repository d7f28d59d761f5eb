package com.galrodex.ad.impl;

import android.app.Activity;
import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

/** Vivo rewarded-video backend. */
public class VivoAdImp extends BaseAdImp implements UnifiedVivoRewardVideoAd.Listener {
    private UnifiedVivoRewardVideoAd mAd;

    @Override
    public void Init(Activity activity, String callbackGoName) {
        mActivity = activity;
        mCallbackGoName = callbackGoName;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnifiedVivoRewardVideoAd.init(PlatformInterface.GetDodSdkCfg("DodVivoMediaId"));
                mAd = new UnifiedVivoRewardVideoAd(PlatformInterface.GetDodSdkCfg("DodAdPosId"), VivoAdImp.this);
                loadAd();
            }
        });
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
        Log.e(TAG, "onAdFailed " + msg);
    }

    @Override
    public void onRewardVerify() {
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
