/*
 * Drives the JinLi reward video through BaseAdImp: it loads at start and after every close, and it
 * reports reward or play failure to the game.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.jinli.ad.JinLiRewardVideo;

/** JinLi rewarded-video backend; the video loads again after a close. */
public class JinLiAdImp extends BaseAdImp implements JinLiRewardVideo.Listener {
    private JinLiRewardVideo mAd;

    @Override
    protected void initAd() {
        JinLiRewardVideo.init(PlatformInterface.GetDodSdkCfg("DodJinLiAppId"));
        // mAd exists only after initAd has run on the UI thread, so ShowVideoAD needs Init to have
        // finished first.
        mAd = new JinLiRewardVideo(PlatformInterface.GetDodSdkCfg("DodAdPosId"), this);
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
    public void onLoadFail(String msg) {
        // A failed load is only logged; a later ShowVideoAD answers -4 and loads again.
        Log.e(TAG, "onLoadFail " + msg);
    }

    @Override
    public void onRewarded() {
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onVideoClose() {
        loadAd();
    }

    @Override
    public void onPlayFail(String msg) {
        NotifyGame(PlayVideoError, msg);
    }
}
