package com.adsdk.standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in shared by the ad SDK stand-ins (ad services do not run here): one rewarded ad of an ad
 * unit. It loads when it has an ad unit and fails without one; a loaded ad shown on a live activity
 * reports shown, reward and close, and fails on a missing or finishing activity. Every callback
 * comes on the main thread, as an SDK's would.
 */
public class RewardedStandIn {
    public static final int NO_AD_UNIT = 1001;
    public static final int NOT_READY = 1002;
    public static final int NO_ACTIVITY = 1003;

    public interface Events {
        void onLoaded();

        void onLoadFailed(int code, String msg);

        void onShown();

        void onReward();

        void onClosed();

        void onShowFailed(int code, String msg);
    }

    private static final Handler sMain = new Handler(Looper.getMainLooper());
    private final String mAdUnit;
    private Events mEvents;
    private boolean mReady;

    public RewardedStandIn(String adUnit, Events events) {
        mAdUnit = adUnit;
        mEvents = events;
    }

    public void setEvents(Events events) {
        mEvents = events;
    }

    public String getAdUnit() {
        return mAdUnit;
    }

    public boolean isReady() {
        return mReady;
    }

    public void load() {
        sMain.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mAdUnit)) {
                    mEvents.onLoadFailed(NO_AD_UNIT, "no ad unit");
                } else {
                    mReady = true;
                    mEvents.onLoaded();
                }
            }
        });
    }

    public void show(final Activity activity) {
        sMain.post(new Runnable() {
            @Override
            public void run() {
                if (!mReady) {
                    mEvents.onShowFailed(NOT_READY, "ad of " + mAdUnit + " is not loaded");
                } else if (activity == null || activity.isFinishing()) {
                    mEvents.onShowFailed(NO_ACTIVITY, "no live activity to show " + mAdUnit);
                } else {
                    mReady = false;
                    mEvents.onShown();
                    mEvents.onReward();
                    mEvents.onClosed();
                }
            }
        });
    }
}
