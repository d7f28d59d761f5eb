/*
 * Shows AppLovin MAX rewarded video ads and reports results to a Unity object as JSON. Init must
 * run first. On the UI thread it stores the callback object name and starts the SDK with the "max"
 * mediation provider. Once the SDK reports it is ready, it creates and loads the rewarded ad for
 * the configured ad unit. ShowVideoAD shows that ad only when it is loaded; otherwise it answers
 * LoadAdIsNotReady and reloads. The listener methods reload after each hide, retry failed loads,
 * and return the shown request's param when the video completes.
 */
package com.galrodex.ad.impl;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.galrodex.ad.IDodAD;
import com.galrodex.platform.PlatformInterface;
import com.galrodex.utilities.DodBaseContext;

import org.json.JSONObject;

public class AppLovinAdImpl implements IDodAD, MaxRewardedAdListener {
    private String TAG="AppLovinAdImpl";

    private static final int PlayVideoAdSuccess = 0;
    private static final int HaveLoadedAdError = -1;
    private static final int BuildAdSlotInfoErr = -2;
    private static final int PlayVideoError = -3;
    private static final int LoadAdIsNotReady = -4;
    /**
     * Static, so every instance shares it. ShowVideoAD sets it just before showAd and each
     * NotifyGame call clears it, so it carries a param only while an ad is showing.
     */
    private static String RewardParam = "";

    private String mCallbackGoName;
    private Activity mActity;
    private MaxRewardedAd rewardedAd;
    /**
     * Counts load failures since the last successful load. onAdLoaded resets it to 0.
     */
    private int retryAttempt;

    @Override
    public void Init(Activity activity, String callbackGoName) {
        Log.d(TAG, "Init: ");
        mActity=activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCallbackGoName=callbackGoName;
                String applovinAdUnitId = PlatformInterface.GetDodSdkCfg("DodAdPosId");
                String isTestModel = PlatformInterface.GetDodSdkCfg("isTestModel");
                AppLovinSdk.getInstance(mActity).setMediationProvider("max");

                // The rewarded ad is created only in this callback. rewardedAd stays null until
                // the SDK finishes initialising, and ShowVideoAD answers LoadAdIsNotReady until
                // then.
                AppLovinSdk.initializeSdk(mActity, new AppLovinSdk.SdkInitializationListener() {
                    @Override
                    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                        // AppLovin SDK is initialized, start loading ads
                        Log.d(TAG, "onSdkInitialized: ");
                        createRewardedAd(applovinAdUnitId);
                    }
                });

                // Any non-empty isTestModel value turns on the mediation debugger and verbose
                // logging. This runs right after initializeSdk is called, without waiting for its
                // callback.
                if(!TextUtils.isEmpty(isTestModel)){
                    Log.e(TAG, "AD showMediationDebugger" );
                    AppLovinSdk.getInstance(activity).showMediationDebugger();
                    AppLovinSdk.getInstance(activity).getSettings().setVerboseLogging(true);
                }

            }
        });
    }

    private void createRewardedAd(String applovinAdUnitId){
        rewardedAd = MaxRewardedAd.getInstance(applovinAdUnitId, mActity);
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
    }

    /**
     * Sends {"ret":"<code>","msg":"<text>"} to the callback object's OnMessage method, with ret as
     * a string. For example, completing a show with param "gold" sends ret "0" and msg "gold".
     * RewardParam is cleared afterwards, so a later message does not repeat the param.
     */
    private void NotifyGame(int ret, String msg) {
        try {
            Log.e("Unity", "NotifyGame ret:" + ret + " msg " + msg);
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
    public void ShowVideoAD(String param) {
        // mActity is set only in Init, so ShowVideoAD must not be called before Init.
        mActity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rewardedAd == null) {
                    NotifyGame(LoadAdIsNotReady, "play video error,isReady is false");
                    return;
                }
                if (rewardedAd.isReady()) {
                    // Stored before showAd so that onRewardedVideoCompleted can return it to the
                    // game.
                    RewardParam = param;
                    rewardedAd.showAd();
                }else{
                    NotifyGame(LoadAdIsNotReady, "play video error,isReady is false");
                    rewardedAd.loadAd();
                }
            }
        });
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

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'
        Log.e(TAG, "AD onAdLoaded");
        // Reset retry attempt
        retryAttempt = 0;
    }


    private void LoadAd() {
        // Load the ad again after 30 seconds
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("unity","loadad");
                rewardedAd.loadAd();
                mHandler.removeCallbacks(this);
            }
        }, 1000 * 30);
    }


    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e(TAG, "onAdLoadFailed adUnitId:" + adUnitId+" errorCode :"+error);

        // Rewarded ad failed to load, retry at most up to 3 attempts
        retryAttempt++;
        // Trace: the first failure sets the count to 1 and schedules a reload, the second sets 2
        // and schedules another, and the third sets 3 and stops. Three failed loads in a row end
        // the retries until some other call reloads.
        if ( retryAttempt >= 3 ) return;

        Log.e(TAG, "onAdLoadFailed adUnitId:" + adUnitId+" errorCode :"+error);
        LoadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // rewarded ad is hidden. Pre-load the next ad
        rewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The game is paid on completion here, not in onUserRewarded, which only logs.
        NotifyGame(PlayVideoAdSuccess, RewardParam);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Log.e(TAG, "AD onUserRewarded");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Rewarded ad failed to display: tell the game, then load the next ad
        NotifyGame(PlayVideoError, "play video error :" + error);
        rewardedAd.loadAd();
    }

}
