package com.huanju.ssp.sdk.inf;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;

/** Stand-in for the Huanju SSP ad SDK (an ad service that cannot run here). */
public class AdInfFactory {
    private static final AdInfFactory sInstance = new AdInfFactory();

    public static class AdManager {
        public void reqRewardVideoAd(RewardVideoAd ad, int orientation, TTAdNative.RewardVideoAdListener listener) {
            ad.request(orientation, listener);
        }
    }

    public static class AdUtils {
    }

    public static AdInfFactory getInstance() { return sInstance; }
    public void attach(Activity activity, String appId, boolean isDebug) {}
    public AdManager getAdManager() { return new AdManager(); }
    public AdUtils getAdUtils() { return new AdUtils(); }
    public RewardVideoAd createRewardVideoAd(Activity activity, String posId) { return new RewardVideoAd(posId); }
}
