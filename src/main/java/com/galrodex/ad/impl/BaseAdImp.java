package com.galrodex.ad.impl;

import android.app.Activity;
import android.util.Log;

import com.galrodex.ad.IDodAD;
import com.galrodex.utilities.DodBaseContext;

import org.json.JSONObject;

/**
 * What the rewarded-video backends share: the codes sent to the game, the param of the show in
 * progress, NotifyGame, Init over each network's start, the show step over each network's ready,
 * show and load, and the lifecycle calls that a network without them leaves empty.
 */
public abstract class BaseAdImp implements IDodAD {
    protected final String TAG = getClass().getSimpleName();
    protected static final int PlayVideoAdSuccess = 0;
    protected static final int HaveLoadedAdError = -1;
    protected static final int BuildAdSlotInfoErr = -2;
    protected static final int PlayVideoError = -3;
    protected static final int LoadAdIsNotReady = -4;
    protected static String RewardParam = "";

    protected Activity mActivity;
    protected String mCallbackGoName;

    protected abstract void initAd();

    protected abstract boolean isAdReady();

    protected abstract void showAd();

    protected abstract void loadAd();

    /**
     * Keeps the activity and the game object, then starts the network on the UI thread.
     */
    @Override
    public void Init(Activity activity, String callbackGoName) {
        mActivity = activity;
        mCallbackGoName = callbackGoName;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initAd();
            }
        });
    }

    /**
     * A ready ad is shown with the param kept for its reward; otherwise the game gets
     * LoadAdIsNotReady and a new load starts.
     */
    @Override
    public void ShowVideoAD(final String param) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdReady()) {
                    RewardParam = param;
                    showAd();
                } else {
                    NotifyGame(LoadAdIsNotReady, "play video error,isReady is false");
                    loadAd();
                }
            }
        });
    }

    /**
     * Sends {"ret":"<code>","msg":...} to the game object as OnMessage and clears RewardParam.
     */
    protected void NotifyGame(int ret, String msg) {
        try {
            Log.e(TAG, "NotifyGame ret:" + ret + " msg " + msg);
            JSONObject json = new JSONObject();
            json.put("ret", String.valueOf(ret));
            json.put("msg", msg);
            DodBaseContext.UnitySendMessage(mCallbackGoName, "OnMessage", json.toString());
            RewardParam = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void LoadAdReadyEvent(String param) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }
}
