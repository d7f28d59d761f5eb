package com.galrodex.ad.impl;

import android.app.Activity;
import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.xiaomi.ad.mediation.MMRewardVideoAd;

/** XiaoMi rewarded-video backend. */
public class XiaoMiAdImp extends BaseAdImp implements MMRewardVideoAd.Listener {
    private MMRewardVideoAd mAd;

    @Override
    public void Init(Activity activity, String callbackGoName) {
        mActivity = activity;
        mCallbackGoName = callbackGoName;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MMRewardVideoAd.init(PlatformInterface.GetDodSdkCfg("DodXiaoMiAppId"));
                mAd = new MMRewardVideoAd(PlatformInterface.GetDodSdkCfg("DodAdPosId"), XiaoMiAdImp.this);
                mAd.load();
            }
        });
    }

    @Override
    public void ShowVideoAD(String param) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAd.isReady()) {
                    RewardParam = param;
                    mAd.show(mActivity);
                } else {
                    NotifyGame(LoadAdIsNotReady, "ad is not ready");
                    mAd.load();
                }
            }
        });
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
    public void onAdClosed() {
        mAd.load();
    }

    @Override
    public void onAdRenderFail(String msg) {
        NotifyGame(PlayVideoError, msg);
    }
}
