package com.quickgame.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserBindInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;

import java.util.Locale;

/**
 * Stand-in for the QuickGame SDK (sign-in and billing, out of reach here): login signs in this
 * device's guest unless a run sets sCancelNextLogin; a run logs out by logoutInUserCenter; billing
 * answers unpaid. Callbacks come on the main thread.
 */
public class QuickGameManager {
    private static final String TAG = "QuickGameManager";
    public static boolean sCancelNextLogin;
    private static final QuickGameManager sInstance = new QuickGameManager();
    private static final Handler sMain = new Handler(Looper.getMainLooper());
    private SDKCallback mCallback;
    private QGUserBindCallback mBindCallback;
    private QGUserData mUser;
    private String mBound = "";

    public interface SDKCallback {
        void onInitFinished(boolean success);
        void onLoginFinished(QGUserData userData, QGUserHolder userHolder);
        void onLogout();
        void onGooglePlaySub(String productId, String token, boolean autoRenewing, boolean acknowledged);
    }

    public interface QGUserBindCallback {
        void onBindInfoChanged(String bindType, boolean isBind, QGUserBindInfo bindInfo);
        void onexitUserCenter();
    }

    public interface QGPaymentCallback {
        void onPaySuccess(String orderId, String orderNo, String skuDetails, String extras);
        void onPayFailed(String orderId, String orderNo, String reason);
        void onPayCancel(String orderId, String orderNo, String reason);
    }

    public static QuickGameManager getInstance() { return sInstance; }

    public void init(Activity activity, final String productCode, final SDKCallback callback) {
        mCallback = callback;
        sMain.post(new Runnable() {
            @Override
            public void run() {
                callback.onInitFinished(!TextUtils.isEmpty(productCode));
            }
        });
    }

    public void setUserBindCallback(QGUserBindCallback callback) { mBindCallback = callback; }

    public void bindUser(final String type) {
        // Binding succeeds at once here with no third-party sign-in, unlike the QuickGame SDK.
        mBound = mBound.replace(type, "") + type;
        sMain.post(new Runnable() {
            @Override
            public void run() {
                mBindCallback.onBindInfoChanged(type, true, getUserBindInfo());
            }
        });
    }

    public QGUserBindInfo getUserBindInfo() { return new QGUserBindInfo(mBound); }

    public void login(Activity activity) {
        // The user id here is just a hash of the package name and ANDROID_ID, with no account
        // server asked, unlike the QuickGame SDK's login.
        mUser = sCancelNextLogin ? null : new QGUserData(Integer.toHexString((activity.getPackageName()
                + Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)).hashCode()));
        sCancelNextLogin = false;
        sMain.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onLoginFinished(mUser, new QGUserHolder(mUser == null ? 2 : 1));
            }
        });
    }

    public void enterUserCenter(Activity a) { Log.d(TAG, "enterUserCenter " + a); }

    public void logoutInUserCenter() {
        if (mUser != null) {
            mUser = null;
            sMain.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onLogout();
                }
            });
        }
    }

    public void pay(Activity activity, final QGOrderInfo orderInfo, QGRoleInfo roleInfo, final QGPaymentCallback callback) {
        Log.d(TAG, "pay " + orderInfo + " " + roleInfo);
        sMain.post(new Runnable() {
            @Override
            public void run() {
                String orderId = orderInfo.getProductOrderId();
                // Every payment ends in onPayCancel in this stub, whereas the QuickGame SDK takes
                // the player through a real purchase.
                callback.onPayCancel(orderId, "QG" + orderId.hashCode(), "no store here");
            }
        });
    }

    public void submitRoleInfo(String uid, QGRoleInfo roleInfo) { Log.d(TAG, "submitRoleInfo " + uid + " " + roleInfo); }
    public String getCountryInfo() { return Locale.getDefault().getCountry(); }
    public void logEvent(String event) { Log.d(TAG, "logEvent " + event); }

    public void onCreate(Activity a) { Log.d(TAG, "onCreate " + a); }
    public void onStart(Activity a) { Log.d(TAG, "onStart " + a); }
    public void onStop(Activity a) { Log.d(TAG, "onStop " + a); }
    public void onDestroy(Activity a) { Log.d(TAG, "onDestroy " + a); }
    public void onResume(Activity a) { Log.d(TAG, "onResume " + a); }
    public void onPause(Activity a) { Log.d(TAG, "onPause " + a); }
    public void onActivityResult(int request, int result, Intent data) { Log.d(TAG, "onActivityResult " + request); }
    public void onRequestPermissionsResult(int request, String[] permissions, int[] grants) { Log.d(TAG, "permissions " + request); }
}
