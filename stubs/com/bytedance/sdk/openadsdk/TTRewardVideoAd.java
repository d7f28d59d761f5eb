package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.adsdk.standin.RewardedStandIn;

/** Stand-in for a TT ad SDK rewarded video (an ad service that cannot run here). */
public class TTRewardVideoAd implements RewardedStandIn.Events {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onSkippedVideo();
    }

    protected final RewardedStandIn mAd;
    private TTAdNative.RewardVideoAdListener mLoadListener;
    private RewardAdInteractionListener mListener;

    protected TTRewardVideoAd(String codeId) {
        mAd = new RewardedStandIn(codeId, this);
    }

    protected void load(TTAdNative.RewardVideoAdListener listener) {
        mLoadListener = listener;
        mAd.load();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { mListener = listener; }
    public void showRewardVideoAd(Activity activity) { mAd.show(activity); }

    @Override
    public void onLoaded() {
        // onRewardVideoCached comes straight after the load in this stub, while Pangle calls it
        // only once the video is downloaded.
        mLoadListener.onRewardVideoAdLoad(this);
        mLoadListener.onRewardVideoCached();
    }

    @Override public void onLoadFailed(int code, String msg) { mLoadListener.onError(code, msg); }
    @Override public void onShown() { mListener.onAdShow(); }
    @Override public void onReward() { mListener.onVideoComplete(); }
    @Override public void onClosed() { mListener.onAdClose(); }
    @Override public void onShowFailed(int code, String msg) { mListener.onVideoError(); }
}
