/*
 * Contract for the channel platform the game talks to: login, logout, payment and exit, forwarding
 * of the Activity's lifecycle, result and permission callbacks, numbered game messages through
 * DealMessage, and the spring Facebook activity request.
 */
package com.galrodex.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface IThirdPlatform {
    void initWithInstance(Activity activity, Bundle bundle);

    void initThirdSdk();

    int login();

    void GameToPlatformLogout();

    /**
     * count and paramAmount go with the product id and name; extData is passed through as text,
     * such as a JSON order record.
     */
    void doSdkPay(String paramProductId, String paramProductName, String callbackUrl, int count, float paramAmount, String extData);

    String getChannelName();

    void onStart();

    void onStop();

    void onDestroy();

    void onResume();

    void onPause();

    void onRestart();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onSaveInstanceState(Bundle bundle);

    void onConfigurationChanged(Configuration configuration);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void attachBaseContext(Context context);

    /**
     * messageType picks the handling; message may be empty.
     */
    void DealMessage(int messageType, String message);

    boolean supportSwitchAccount();

    boolean quickLogin();

    int exitGame();

    void onBackPressed();

    void preventIndulge();

    String getSdkCountryInfo();

    void reqSpringGameFBAct(int actTypeValue, boolean isAward);
}
