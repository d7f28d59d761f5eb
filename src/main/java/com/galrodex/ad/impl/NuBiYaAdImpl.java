/*
 * Plays rewarded videos through AdInfFactory's RewardVideoAd and reports results to a Unity object
 * as JSON. On the UI thread, Init reads the app id, placement id, landscape flag and debug flag
 * from the SDK config, attaches the factory and creates one RewardVideoAd for the placement.
 * ShowVideoAD records the param and shows the video if it is ready. Otherwise it calls loadAd,
 * which sets the user, reward and orientation and requests a video without showing it, so a later
 * ShowVideoAD shows it. A successful load attaches a listener that sends ret 0 with the param on
 * completion and -3 on a video error.
 */
package com.galrodex.ad.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.galrodex.ad.IDodAD;
import com.galrodex.platform.PlatformInterface;
import com.galrodex.utilities.DodBaseContext;
import com.huanju.ssp.sdk.inf.AdInfFactory;
import com.huanju.ssp.sdk.inf.RewardVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

public class NuBiYaAdImpl implements IDodAD {
    private Activity mActity;
    private String mCallbackGoName;
    private RewardVideoAd mRewardVideoAd;
    private static final String TAG = "NuBiYaAdImpl";
    private final static int HaveLoadedAdError = -1;
    private final static int BuildAdSlotInfoErr = -2;
    private final static int PlayVideoError = -3;
    private static final int PlayVideoAdSuccess = 0;

    private static String RewardParam = "";

    /**
     * Static, like orientation. Once any Init turns debug on or picks landscape, the setting stays
     * for later instances, because an Init with empty values never resets it.
     */
    private static boolean mIsDeBug = false;
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
    /**
     * VERTICAL (1) unless DodIsLandscape is non-empty, which gives HORIZONTAL (2). The value is
     * set on the ad and also passed to the request.
     */
    private static int orientation = VERTICAL;


    @Override
    public void Init(Activity activity, String callbackGoName) {
        mActity = activity;
        mCallbackGoName = callbackGoName;
        mActity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String mAppId = PlatformInterface.GetDodSdkCfg("DodNuBiYaAppId");
                String mPosId = PlatformInterface.GetDodSdkCfg("DodNuBiYaPosId");
                String mIsLandscape= PlatformInterface.GetDodSdkCfg("DodIsLandscape");
                // Any non-empty IsDeBug value turns debug on, not only "true". For example, "0"
                // also sets mIsDeBug.
                if (!TextUtils.isEmpty(PlatformInterface.GetDodSdkCfg("IsDeBug"))) {
                    mIsDeBug = true;
                }
                if (!TextUtils.isEmpty(mIsLandscape)) {
                    orientation = HORIZONTAL;
                }
                AdInfFactory adInfFactory = AdInfFactory.getInstance();

                adInfFactory.attach(mActity, mAppId, mIsDeBug);

                adInfFactory.getAdManager();

                adInfFactory.getAdUtils();

                // Created on the UI thread. ShowVideoAD also runs its work through runOnUiThread,
                // so a ShowVideoAD issued after Init from the same thread finds this object set.
                mRewardVideoAd = adInfFactory.createRewardVideoAd(mActity, mPosId);

            }
        });
    }

    @Override
    public void ShowVideoAD(String param) {

        mActity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set before either branch so that onVideoComplete can send it back, whether the
                // video shows now or after a reload.
                RewardParam = param;
                // A ready video is shown at once. The game hears of it only through the
                // interaction listener that an earlier successful loadAd attached.
                if (mRewardVideoAd.isVideoReady()) {
                    mRewardVideoAd.showRewardVideoAd(mActity);
                } else {
                    Log.e(TAG, "isVideoReady is flase");
                    // loadAd only requests a video and sends nothing unless param is rejected. The
                    // game must call ShowVideoAD again to show the loaded video.
                    loadAd(param);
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

    /**
     * param is a JSON object with optional keys. UserID defaults to the role ID; RewardName and
     * RewardAmount are passed to the ad object. RewardAmount is parsed as an int, so "50" becomes
     * 50. A param that is not such an object, or a RewardAmount that is not an int, answers
     * PlayVideoError.
     */
    private void loadAd(String param) {
        JSONObject args = null;
        try {
            args = new JSONObject(param);
            // The role id is the default user and is replaced only when param has a UserID key.
            String mUserid = PlatformInterface.getRoleID();

            if (args.has("UserID")) {
                mUserid = args.getString("UserID");
            }
            if (args.has("RewardName")) {
                mRewardVideoAd.setmRewardName(args.getString("RewardName"));
            }
            if (args.has("RewardAmount")) {
                mRewardVideoAd.setmRewardAmount(Integer.valueOf(args.getString("RewardAmount")));
            }
            mRewardVideoAd.setmUserID(mUserid);
            mRewardVideoAd.setmOrientation(orientation);
            AdInfFactory.getInstance().getAdManager().reqRewardVideoAd(mRewardVideoAd, orientation, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    // A request error is only logged; NotifyGame is not called for it.
                    Log.e(TAG, "code :" + i + "MSG :" + s);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    mRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.e(TAG, "onAdShow");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.e(TAG, "onAdVideoBarClick");
                        }

                        @Override
                        public void onAdClose() {
                            Log.e(TAG, "onAdClose");
                        }

                        @Override
                        public void onVideoComplete() {
                            // Sends ret 0 with the stored param; NotifyGame then clears
                            // RewardParam.
                            NotifyGame(PlayVideoAdSuccess, RewardParam);
                        }

                        @Override
                        public void onVideoError() {
                            Log.e(TAG, "onVideoError");
                            NotifyGame(PlayVideoError, "play video error");
                        }

                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                            Log.e(TAG, "onRewardVerify rewardVerify" + rewardVerify + ",rewardName:" + rewardName + ",rewardAmount:"
                                    + rewardAmount);
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.e(TAG, "onSkippedVideo");
                        }
                    });
                }

                @Override
                public void onRewardVideoCached() {
                    Log.e("123qwe", "onRewardVideoCached");
                }
            });

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            NotifyGame(PlayVideoError, "play video error");
        }
    }

    /**
     * Sends {"ret":"<code>","msg":"<text>"} to OnMessage with ret as a string, so -3 becomes "-3",
     * then clears RewardParam. A JSON error is only printed.
     */
    private void NotifyGame(int ret, String msg) {
        try {
            Log.e("Unity", "on play ad failed ret:" + ret + " msg " + msg);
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
