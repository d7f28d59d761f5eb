/*
 * Plays MuuAdSDK rewarded videos for the game and reports the outcome to a Unity object as JSON.
 * Init stores the activity and callback name, then on the UI thread starts the SDK, first calling
 * its test launch when the "test" config value is non-empty. Each ShowVideoAD call, also on the UI
 * thread, records the param and calls loadAd, which registers a new video listener and asks the
 * SDK to play. Listener events become NotifyGame calls: a show failure sends -3, an earned reward
 * 0 and a close 1.
 */
package com.galrodex.ad.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.galrodex.ad.IDodAD;
import com.galrodex.platform.PlatformInterface;
import com.galrodex.utilities.DodBaseContext;
import com.muugame.muuadsdk.MuuAdSDK;
import com.muugame.muuadsdk.MuuVideoListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MuYouAdImp implements IDodAD {
    private final static String TAG = "MuYouAdImp";
    private Activity mActivity;
    private String mCallbackGoName;
    private final static int HaveLoadedAdError = -1;
    private final static int BuildAdSlotInfoErr = -2;
    private final static int PlayVideoError = -3;
    private static final int PlayVideoAdSuccess = 0;
    private static final int CloseVideoAdSuccess = 1;
    /**
     * Static and shared by all instances. ShowVideoAD sets it and every NotifyGame call clears it.
     */
    private static String RewardParam = "";

    private static boolean IsLandscape = false;
    private static boolean IsDebug = false;

    public MuYouAdImp() {
    }

    @Override
    public void Init(Activity activity, String callbackGoName) {
        mActivity = activity;
        mCallbackGoName = callbackGoName;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String test = PlatformInterface.GetDodSdkCfg("test");

                if (!TextUtils.isEmpty(test) && test != null) {
                    List<String> testAppIds = new ArrayList<>();
                    testAppIds.add("YOUR_TEST_ID_1");
                    testAppIds.add("YOUR_TEST_ID_2");
                    Log.d(TAG, "test: " + testAppIds);
                    MuuAdSDK.TestLaunch(activity, testAppIds);
                }
                MuuAdSDK.init(activity);
            }
        });

    }

    /**
     * param must parse as a JSON object. Otherwise nothing plays and the game gets PlayVideoError.
     */
    public void loadAd(String param) {
        JSONObject args = null;
        try {
            // The parsed object is only logged. Parsing serves to reject a non-JSON param before
            // anything plays.
            args = new JSONObject(param);
            Log.e(TAG, "loadAd: " + args);
            // A new listener is registered on every call, built to send back whatever RewardParam
            // holds when each event fires.
            MuuAdSDK.SetAdVideoListener(new MuuVideoListener() {
                @Override
                public void videoLoadSuccess() {
                    Log.d(TAG, "videoLoadSuccess: ");
                }

                @Override
                public void videoLoadFailed(int i, String s) {
                    Log.d(TAG, "videoLoadFailed: " + i + "," + "Msg: " + s);
                }

                @Override
                public void videoShowed() {
                    Log.d(TAG, "videoShowed: ");
                }

                @Override
                public void videoShowFailed(int code, String errorMessage) {
                    Log.d(TAG, "videoShowFailed: ");
                    NotifyGame(PlayVideoError, "play video error :" + code + "---" + errorMessage);

                }

                @Override
                public void videoEarnedReward(int i, String s) {
                    Log.d(TAG, "videoEarnedReward: " + RewardParam);
                    // NotifyGame clears RewardParam, so if videoClosed follows, it sends ret 1
                    // with an empty msg. For example, param "{\"k\":1}" goes out once with ret 0,
                    // then "" with ret 1.
                    NotifyGame(PlayVideoAdSuccess, RewardParam);

                }

                @Override
                public void videoClosed() {
                    Log.d(TAG, "videoClosed: ");
                    // ret 1 tells the game the video closed. msg holds the param only if no
                    // earlier NotifyGame has cleared it.
                    NotifyGame(CloseVideoAdSuccess, RewardParam);

                }
            });
            MuuAdSDK.playAdVideo(mActivity);
        } catch (JSONException e) {
            e.printStackTrace();
            // The parse failure reaches the game through the same OnMessage channel as playback
            // results.
            NotifyGame(PlayVideoError, "play video error :" + e.getMessage());
        }

    }

    @Override
    public void ShowVideoAD(String param) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored before loadAd so that the listener events can send it back; loadAd reads
                // the same value.
                RewardParam = param;
                loadAd(RewardParam);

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
        Log.d(TAG, "onPause: ");
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Builds {"ret":"<code>","msg":"<text>"} with ret as a string, sends it to the callback
     * object's OnMessage method, then clears RewardParam. A JSON error is only printed.
     */
    private void NotifyGame(int ret, String msg) {
        try {
            Log.e(TAG, "on play ad failed ret:" + ret + " msg " + msg);
            JSONObject json = new JSONObject();
            json.put("ret", String.valueOf(ret));
            json.put("msg", msg);
            DodBaseContext.UnitySendMessage(mCallbackGoName, "OnMessage", json.toString());
            RewardParam = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
