/*
 * UC NGA reward video behind BaseAdImp: it is built from DodUcAppId and DodAdPosId with no
 * separate SDK start, and it loads at once and after each close.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import cn.sirius.nga.NGARewardVideo;

import com.galrodex.platform.PlatformInterface;

/** UC (NGA) rewarded-video backend. */
public class UcAdImp extends BaseAdImp implements NGARewardVideo.Listener {
    private NGARewardVideo mAd;

    @Override
    protected void initAd() {
        // mAd is created on the UI thread by initAd; ShowVideoAD needs it to exist.
        mAd = new NGARewardVideo(PlatformInterface.GetDodSdkCfg("DodUcAppId"),
                PlatformInterface.GetDodSdkCfg("DodAdPosId"), this);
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
    public void onErrorAd(String msg) {
        Log.e(TAG, "onErrorAd " + msg);
    }

    @Override
    public void onRewardedAd() {
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onCloseAd() {
        loadAd();
    }

    @Override
    public void onShowErrorAd(String msg) {
        // Show errors reach the game as -3 with the SDK text.
        NotifyGame(PlayVideoError, msg);
    }
}
