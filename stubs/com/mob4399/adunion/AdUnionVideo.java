package com.mob4399.adunion;

import com.adsdk.standin.RewardedStandIn;

/**
 * Stand-in for the 4399 AdUnion ad SDK, which cannot run here (init has no server to tell): an
 * AdUnionVideo is a RewardedStandIn that loads when made.
 */
public class AdUnionVideo extends RewardedStandIn {
    public interface OnAuVideoAdListener {
        void onVideoAdFailed(String msg);
        default void onVideoAdShow() { }
        void onVideoAdComplete();
        void onVideoAdClosed();
        void onVideoAdError(String msg);
    }

    public static void init(String appId) { }

    public AdUnionVideo(String posId, OnAuVideoAdListener l) {
        super(posId, new Events() {
            public void onLoaded() { }
            public void onLoadFailed(int code, String msg) { l.onVideoAdFailed(msg); }
            public void onShown() { l.onVideoAdShow(); }
            public void onReward() { l.onVideoAdComplete(); }
            public void onClosed() { l.onVideoAdClosed(); }
            public void onShowFailed(int code, String msg) { l.onVideoAdError(msg); }
        });
        load();
    }
}
