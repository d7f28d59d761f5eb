/*
 * Drives the 4399 AdUnion video through BaseAdImp, reloading after each close and reporting reward
 * or error to the game.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.mob4399.adunion.AdUnionVideo;

/** 4399 AdUnion rewarded-video backend; the video loads again after a close. */
public class M4399AdImp extends BaseAdImp implements AdUnionVideo.OnAuVideoAdListener {
    private AdUnionVideo mAd;

    @Override
    protected void initAd() {
        AdUnionVideo.init(PlatformInterface.GetDodSdkCfg("DodM4399AppId"));
        // No load starts here; the first load comes from a ShowVideoAD that finds no video ready,
        // which also sends the game -4.
        mAd = new AdUnionVideo(PlatformInterface.GetDodSdkCfg("DodAdPosId"), this);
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
    public void onVideoAdFailed(String msg) {
        Log.e(TAG, "onVideoAdFailed " + msg);
    }

    @Override
    public void onVideoAdComplete() {
        // The reward is sent on completion, with code 0 and the kept param.
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onVideoAdClosed() {
        loadAd();
    }

    @Override
    public void onVideoAdError(String msg) {
        NotifyGame(PlayVideoError, msg);
    }
}
