/*
 * U8SDK reward video behind BaseAdImp: static calls handle start, ready, show and load, a reload
 * follows each close, and reward or show failure is sent to the game.
 */
package com.galrodex.ad.impl;

import android.util.Log;

import com.galrodex.platform.PlatformInterface;
import com.u8.sdk.U8SDK;

/** U8SDK rewarded-video backend; the lifecycle goes on to the channel SDK. */
public class U8SDKAdImpl extends BaseAdImp implements U8SDK.IAdListener {
    @Override
    protected void initAd() {
        // Only the position id is passed; this object receives the ad callbacks.
        U8SDK.init(mActivity, PlatformInterface.GetDodSdkCfg("DodAdPosId"), this);
        loadAd();
    }

    @Override
    protected boolean isAdReady() {
        return U8SDK.isVideoReady();
    }

    @Override
    protected void showAd() {
        U8SDK.showVideo();
    }

    @Override
    protected void loadAd() {
        U8SDK.loadVideo();
    }

    @Override
    public void onLoadFailed(String msg) {
        // Load failures are only logged; ShowVideoAD reports them to the game as -4 and reloads.
        Log.e(TAG, "onLoadFailed " + msg);
    }

    @Override
    public void onReward() {
        // Code 0 with the kept param.
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onClose() {
        loadAd();
    }

    @Override
    public void onShowFailed(String msg) {
        NotifyGame(PlayVideoError, msg);
    }

    @Override
    public void onResume() {
        U8SDK.onResume();
    }

    @Override
    public void onPause() {
        U8SDK.onPause();
    }

    @Override
    public void onDestroy() {
        U8SDK.onDestroy();
    }
}
