package com.quickgame.android.sdk;

import android.app.Activity;
import android.content.Intent;

import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserBindInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;

/** SKELETON */
public class QuickGameManager {
    private static QuickGameManager sInstance;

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

    public static QuickGameManager getInstance() {
        if (sInstance == null) {
            sInstance = new QuickGameManager();
        }
        return sInstance;
    }

    public void onCreate(Activity activity) {
    }

    public void init(Activity activity, String productCode, SDKCallback callback) {
    }

    public void setUserBindCallback(QGUserBindCallback callback) {
    }

    public void bindUser(String type) {
    }

    public void login(Activity activity) {
    }

    public void enterUserCenter(Activity activity) {
    }

    public void pay(Activity activity, QGOrderInfo orderInfo, QGRoleInfo roleInfo, QGPaymentCallback callback) {
    }

    public void submitRoleInfo(String uid, QGRoleInfo roleInfo) {
    }

    public QGUserBindInfo getUserBindInfo() {
        return null;
    }

    public String getCountryInfo() {
        return "";
    }

    public void logEvent(String event) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
