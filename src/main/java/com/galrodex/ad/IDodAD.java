/*
 * Rewarded-video contract each ad backend implements: Init comes before ShowVideoAD, and the rest
 * forward ready events and lifecycle.
 */
package com.galrodex.ad;

import android.app.Activity;

public interface IDodAD {
    void Init(Activity activity, String callbackGoName);

    void ShowVideoAD(String param);

    void LoadAdReadyEvent(String param);

    void onResume();

    void onPause();

    void onDestroy();
}
