package cn.sirius.nga;

import android.util.Log;

import com.adsdk.standin.RewardedStandIn;

/**
 * Stand-in for the UC (NGA) ad SDK (an ad service that cannot run here): a rewarded video of an
 * app, run by RewardedStandIn.
 */
public class NGARewardVideo extends RewardedStandIn {
    public interface Listener {
        void onErrorAd(String msg);
        void onRewardedAd();
        void onCloseAd();
        void onShowErrorAd(String msg);
    }

    public NGARewardVideo(String appId, String posId, Listener l) {
        super(posId, new Events() {
            public void onLoaded() {}
            public void onLoadFailed(int code, String msg) { l.onErrorAd(msg); }
            public void onShown() {}
            public void onReward() { l.onRewardedAd(); }
            public void onClosed() { l.onCloseAd(); }
            public void onShowFailed(int code, String msg) { l.onShowErrorAd(msg); }
        });
        Log.d("NGASDK", "init " + appId);
    }
}
