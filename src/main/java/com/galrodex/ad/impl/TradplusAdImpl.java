package com.galrodex.ad.impl;

import android.app.Activity;
import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.tradplus.ads.open.TPReward;

/** Tradplus rewarded-video backend. */
public class TradplusAdImpl extends BaseAdImp implements TPReward.Listener {
    private TPReward mAd;

    @Override
    public void Init(Activity activity, String callbackGoName) {
        mActivity = activity;
        mCallbackGoName = callbackGoName;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TPReward.initSdk(PlatformInterface.GetDodSdkCfg("DodTradplusAppId"));
                mAd = new TPReward(PlatformInterface.GetDodSdkCfg("DodAdPosId"), TradplusAdImpl.this);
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
