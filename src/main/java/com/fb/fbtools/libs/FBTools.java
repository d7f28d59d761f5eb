/*
 * Each Facebook flow ends in a server report before the game hears of success. Share and invite
 * report from their dialog's success callback, while like has no callback and is reported from
 * onRestart with the activity and id that openLike kept. Every server call goes through request,
 * which runs it on an io thread and hands Done the outcome on the given activity's UI thread.
 * setIfbReslut must come before any result, since every outcome goes to mIfbReslut.
 */
package com.fb.fbtools.libs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.fb.fbtools.libs.http.Bean;
import com.fb.fbtools.libs.http.FBActApi;
import com.fb.fbtools.libs.http.HttpClient;
import com.fb.fbtools.libs.http.SubscriberHttpCallData;
import com.galrodex.platform.PlatformInterface;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Runs the game's Facebook activities (type 1 share, 2 like, 3 invite) and their awards. The
 * game's activity server (manifest key FBActServerUrl) keeps them: each request carries the role,
 * runs on an io thread, and its result goes to the IFBReslut on the UI thread.
 */
public enum FBTools {
    /**
     * The one instance; every caller shares the role, result target and pending like held below.
     */
    FB_TOOLS;

    private static final String TAG = "FBTools";
    private final CallbackManager mCallbackManager = new CallbackManager();
    private IFBReslut mIfbReslut;
    /**
     * Starts as an empty RoleBean, so calls made before setRoleBean send a role whose fields are
     * all null.
     */
    private RoleBean mRoleBean = new RoleBean();
    /**
     * Kept from openLike until onRestart; a second openLike before a restart replaces the pending
     * activity and id.
     */
    private Activity mLikeActivity;
    private String mLikeId;

    /**
     * ok is false for a failed call or a nonzero server code, and data is then null.
     */
    private interface Done<T> {
        void done(boolean ok, T data);
    }

    public void initFacebook(Application application, Object unused, boolean isDebug) {
        Log.d(TAG, "initFacebook: " + application.getPackageName() + " debug " + isDebug);
    }

    public void setIfbReslut(IFBReslut ifbReslut) {
        mIfbReslut = ifbReslut;
    }

    public void setRoleBean(RoleBean roleBean) {
        mRoleBean = roleBean;
    }

    public CallbackManager getCallbackManager() {
        return mCallbackManager;
    }

    /**
     * A failed list request is dropped: the game gets no callback, and only successful lists reach
     * reslutActivityList.
     */
    public void getActivityList(String type, Activity activity) {
        request(api().getActivityList(type, mRoleBean), activity, new Done<List<ActivityBean>>() {
            @Override
            public void done(boolean ok, List<ActivityBean> data) {
                if (ok) {
                    mIfbReslut.reslutActivityList(data);
                }
            }
        });
    }

    public void getAward(String id, Activity activity) {
        request(api().getAward(id, mRoleBean), activity, new Done<Object>() {
            @Override
            public void done(boolean ok, Object data) {
                if (ok) {
                    mIfbReslut.reslutAwardSuccess();
                } else {
                    mIfbReslut.reslutAwardFail();
                }
            }
        });
    }

    /**
     * A dialog success is not yet a share success: report marks the activity done on the server,
     * and its answer picks reslutFacebookShareSuccess or reslutFacebookShareFail.
     */
    public void shareContent(String url, final Activity activity, final String id) {
        ShareDialog dialog = new ShareDialog();
        dialog.registerCallback(mCallbackManager, new FacebookCallback<String>() {
            @Override
            public void onSuccess(String postId) {
                Log.d(TAG, "share " + id + ": " + postId);
                report(id, activity, 1);
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "share " + id + " failed: " + error);
                mIfbReslut.reslutFacebookShareFail();
            }
        });
        dialog.show(url);
    }

    /**
     * shareUrl is unused; the like is only recorded here and is reported when onRestart runs.
     */
    public void openLike(Activity activity, String fbLink, String shareUrl, String id) {
        mLikeActivity = activity;
        mLikeId = id;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fbLink)));
    }

    public void openInvitableFriends(final Activity activity, String shareUrl, final String id) {
        GameRequestDialog dialog = new GameRequestDialog();
        dialog.registerCallback(mCallbackManager, new FacebookCallback<String>() {
            @Override
            public void onSuccess(String requestId) {
                Log.d(TAG, "invite " + id + ": " + requestId);
                report(id, activity, 3);
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "invite " + id + " failed: " + error);
                mIfbReslut.reslutFacebookInviteFail();
            }
        });
        dialog.show(shareUrl);
    }

    /**
     * Clearing mLikeId makes each openLike report once; a restart with nothing pending does
     * nothing.
     */
    public void onRestart() {
        if (mLikeId != null) {
            report(mLikeId, mLikeActivity, 2);
            mLikeId = null;
        }
    }

    /**
     * actType 1 maps to the share callbacks and 2 to the like callbacks; any other value takes the
     * invite path, where success reloads the activity list with type "0" and failure calls
     * reslutFacebookInviteFail. Example: server code 5 for actType 2 ends in
     * relutFacebookLikeFail.
     */
    private void report(String id, final Activity activity, final int actType) {
        request(api().done(id, mRoleBean), activity, new Done<Object>() {
            @Override
            public void done(boolean ok, Object data) {
                if (actType == 1) {
                    if (ok) {
                        mIfbReslut.reslutFacebookShareSuccess();
                    } else {
                        mIfbReslut.reslutFacebookShareFail();
                    }
                } else if (actType == 2) {
                    if (ok) {
                        mIfbReslut.reslutFacebookLikeSuccess();
                    } else {
                        mIfbReslut.relutFacebookLikeFail();
                    }
                } else if (ok) {
                    getActivityList("0", activity);
                } else {
                    mIfbReslut.reslutFacebookInviteFail();
                }
            }
        });
    }

    /**
     * Builds a new client on each call from the current FBActServerUrl value.
     */
    private FBActApi api() {
        return HttpClient.createJsonApi(PlatformInterface.GetDodSdkCfg("FBActServerUrl"), FBActApi.class);
    }

    private <T> void request(Observable<Bean<T>> call, final Activity activity, final Done<T> done) {
        call.subscribeOn(Schedulers.io()).subscribe(new SubscriberHttpCallData<T>() {
            @Override
            public void onCom() {
            }

            @Override
            public void onFail(String err, int requestId) {
                Log.e(TAG, "onFail " + requestId + ": " + err);
                hand(false, null);
            }

            @Override
            public void onSuccessData(int code, String msg, T data) {
                // Nonzero codes are failures: onFail logs the message with the code in the
                // request-id slot, so code 5 with "used" logs "onFail 5: used" and hands false
                // with null data.
                if (code != 0) {
                    onFail(msg, code);
                } else {
                    hand(true, data);
                }
            }

            private void hand(final boolean ok, final T data) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        done.done(ok, data);
                    }
                });
            }
        });
    }
}
