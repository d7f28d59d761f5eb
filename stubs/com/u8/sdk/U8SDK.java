package com.u8.sdk;

import android.app.Activity;

import com.adsdk.standin.RewardedStandIn;

/**
 * Stand-in for U8SDK, a channel SDK over the channel's ad SDKs, which cannot run here: init keeps
 * the activity and a RewardedStandIn of the ad position; onDestroy lets the activity go.
 */
public class U8SDK {
    public interface IAdListener {
        void onLoadFailed(String msg);
        default void onShow() { }
        void onReward();
        void onClose();
        void onShowFailed(String msg);
    }

    private static Activity sActivity;
    private static RewardedStandIn sVideo;

    public static void init(Activity activity, String adPosId, IAdListener l) {
        sActivity = activity;
        sVideo = new RewardedStandIn(adPosId, new RewardedStandIn.Events() {
            public void onLoaded() { }
            public void onLoadFailed(int code, String msg) { l.onLoadFailed(msg); }
            public void onShown() { l.onShow(); }
            public void onReward() { l.onReward(); }
            public void onClosed() { l.onClose(); }
            public void onShowFailed(int code, String msg) { l.onShowFailed(msg); }
        });
    }

    public static void loadVideo() { sVideo.load(); }
    public static boolean isVideoReady() { return sVideo.isReady(); }
    public static void showVideo() { sVideo.show(sActivity); }
    public static void onResume() { }
    public static void onPause() { }
    public static void onDestroy() { sActivity = null; }
}
