package com.galrodex.ad.impl;

import android.app.Activity;
import android.util.Log;

import cn.sirius.nga.NGARewardVideo;

import com.galrodex.platform.PlatformInterface;

/** UC (NGA) rewarded-video backend. */
public class UcAdImp extends BaseAdImp implements NGARewardVideo.Listener {
    private NGARewardVideo mAd;

    @Override
    public void Init(Activity activity, String callbackGoName) {
        mActivity = activity;
        mCallbackGoName = callbackGoName;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAd = new NGARewardVideo(PlatformInterface.GetDodSdkCfg("DodUcAppId"),
                        PlatformInterface.GetDodSdkCfg("DodAdPosId"), UcAdImp.this);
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
    public void onErrorAd(String msg) {
        Log.e(TAG, "onErrorAd " + msg);
    }

    @Override
    public void onRewardedAd() {
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onCloseAd() {
        mAd.load();
    }

    @Override
    public void onShowErrorAd(String msg) {
        NotifyGame(PlayVideoError, msg);
    }
}
