package com.jinli.ad;

import com.adsdk.standin.RewardedStandIn;

/**
 * Stand-in for the JinLi (Gionee) ad SDK, which cannot run here (init has no server to tell): a
 * JinLiRewardVideo is a RewardedStandIn.
 */
public class JinLiRewardVideo extends RewardedStandIn {
    public interface Listener {
        void onLoadFail(String msg);
        default void onExposure() { }
        void onRewarded();
        void onVideoClose();
        void onPlayFail(String msg);
    }

    public static void init(String appId) { }

    public JinLiRewardVideo(String posId, Listener l) {
        super(posId, new Events() {
            public void onLoaded() { }
            public void onLoadFailed(int code, String msg) { l.onLoadFail(msg); }
            public void onShown() { l.onExposure(); }
            public void onReward() { l.onRewarded(); }
            public void onClosed() { l.onVideoClose(); }
            public void onShowFailed(int code, String msg) { l.onPlayFail(msg); }
        });
    }
}
