package com.muugame.muuadsdk;

import android.app.Activity;

import com.adsdk.standin.RewardedStandIn;

import java.util.List;

/** Stand-in for the Muu ad SDK (an ad service that cannot run here); its ad unit is the app's package. */
public class MuuAdSDK {
    private static MuuVideoListener sListener;

    public static void TestLaunch(Activity activity, List<String> testAppIds) {}
    public static void init(Activity activity) {}
    public static void SetAdVideoListener(MuuVideoListener listener) { sListener = listener; }

    public static void playAdVideo(final Activity activity) {
        final RewardedStandIn ad = new RewardedStandIn(activity.getPackageName(), null);
        ad.setEvents(new RewardedStandIn.Events() {
            @Override
            public void onLoaded() {
                sListener.videoLoadSuccess();
                ad.show(activity);
            }

            @Override public void onLoadFailed(int code, String msg) { sListener.videoLoadFailed(code, msg); }
            @Override public void onShown() { sListener.videoShowed(); }
            @Override public void onReward() { sListener.videoEarnedReward(1, ad.getAdUnit()); }
            @Override public void onClosed() { sListener.videoClosed(); }
            @Override public void onShowFailed(int code, String msg) { sListener.videoShowFailed(code, msg); }
        });
        ad.load();
    }
}
